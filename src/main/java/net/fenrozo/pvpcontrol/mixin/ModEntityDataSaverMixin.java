/*
 * Mixes an extra NBT compound into every entity. The compound is read and written under the key
 * pvpcontrol.pvp_data alongside the entity's own save data, so the pvp flag and the lastpvp time
 * persist across reloads. Other code reaches it by casting an entity to IEntityDataSaver.
 */
package net.fenrozo.pvpcontrol.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.fenrozo.pvpcontrol.util.IEntityDataSaver;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class ModEntityDataSaverMixin implements IEntityDataSaver {
    private class_2487 persistentData;

    @Override
    public class_2487 getPersistentData() {
        // Created lazily. An entity that is never queried keeps a null compound, and writeNbt then
        // adds nothing to its save.
        if(this.persistentData == null) {
            this.persistentData = new class_2487();
        }
        return persistentData;
    }

    @Inject(method = "readNbt", at = @At("HEAD"))
    protected void injectReadMethod(class_2487 nbt, CallbackInfo info) {
        // 10 is the NBT compound tag type
        if(nbt.method_10573("pvpcontrol.pvp_data", 10)) {
            // Replaces the whole compound with the saved one. If the key is missing or not a
            // compound, the current data is kept.
            persistentData = nbt.method_10562("pvpcontrol.pvp_data");
        }
    }

    /**
     * Runs at the start of writing, so the compound lands in the same tag the entity then fills
     * with its own data.
     */
    @Inject(method = "writeNbt", at = @At("HEAD"))
    protected void injectWriteMethod(class_2487 nbt, CallbackInfoReturnable info) {
        if(persistentData != null) {
            nbt.method_10566("pvpcontrol.pvp_data", persistentData);
        }
    }
}
