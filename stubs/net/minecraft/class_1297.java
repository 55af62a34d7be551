// Stand-in for Minecraft's Entity; the mod's mixin is joined in as its superclass.
package net.minecraft;

import net.fenrozo.pvpcontrol.mixin.ModEntityDataSaverMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_1297 extends ModEntityDataSaverMixin {
    private final String name;

    public class_1297(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public boolean method_31747() {
        return false;
    }

    /**
     * Runs only the mixin hook, unlike Minecraft, which also reads the entity's own data.
     */
    public void readNbt(class_2487 nbt) {
        injectReadMethod(nbt, new CallbackInfo());
    }

    public class_2487 writeNbt(class_2487 nbt) {
        injectWriteMethod(nbt, new CallbackInfoReturnable<>());
        return nbt;
    }
}
