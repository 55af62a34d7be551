// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1309 {
    public class_3222(String name) {
        super(name);
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    /**
     * Prints to stdout, unlike Minecraft, which sends a chat packet.
     */
    public void method_43496(class_2561 message) {
        System.out.println(method_5477().getString() + ": " + message);
    }
}
