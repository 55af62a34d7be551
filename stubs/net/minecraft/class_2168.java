// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 method_44023) {
    /**
     * Prints to stdout and ignores broadcastToOps, unlike Minecraft.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get());
    }
}
