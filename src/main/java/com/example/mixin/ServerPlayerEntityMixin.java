/*
 * Shares one TeamState across every listed player on the server. When a player's method_6078 runs,
 * teamHealth is set to zero and every other player that passes the checks gets a deferred
 * method_5643 call with Float.MAX_VALUE. At the end of each player's method_5773, any change in
 * that player's food or saturation is copied into TeamState and written to all players. The static
 * isSyncing flag is shared by every player instance.
 */
package com.example.mixin;

import com.example.TeamState;

import net.minecraft.class_1282;
import net.minecraft.class_1702;
import net.minecraft.class_2749;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    // Guards against re-entrant hunger syncing while values are being pushed to all players
    private static boolean isSyncing = false;

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void syncDeathToAll(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        if (player.method_5682() != null) {
            TeamState state = TeamState.getServerState(player.method_5682());
            state.teamHealth = 0.0f;
            state.method_80();

            // The dying player is skipped, and method_5805 is checked again inside the task
            // because execute runs it later, when that player may have changed.
            for (class_3222 other : player.method_5682().method_3760().method_14571()) {
                if (other != player && other.method_5805() && !other.method_29504()) {
                    player.method_5682().execute(() -> {
                        if (other.method_5805()) {
                            other.method_5643(player.method_48923().method_48830(), Float.MAX_VALUE);
                        }
                    });
                }
            }
        }
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void syncHungerEveryTick(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        if (isSyncing || player.method_5682() == null || !player.method_5805()) return;

        TeamState state = TeamState.getServerState(player.method_5682());
        class_1702 hungerManager = player.method_7344();

        // Saturation is a float, so a gap of 0.01 or less counts as equal: 5.0 against 5.005
        // starts no sync.
        if (hungerManager.method_7586() != state.teamFood ||
                Math.abs(hungerManager.method_7589() - state.teamSaturation) > 0.01f) {

            isSyncing = true;
            state.teamFood = hungerManager.method_7586();
            state.teamSaturation = hungerManager.method_7589();
            state.method_80();

            // The loop includes the player that caused the change, whose values already equal the
            // new state.
            for (class_3222 other : player.method_5682().method_3760().method_14571()) {
                other.method_7344().method_7580(state.teamFood);
                other.method_7344().method_7581(state.teamSaturation);
                // Players with a null field_13987 get the new values but no class_2749 packet.
                if (other.field_13987 != null) {
                    other.field_13987.method_14364(new class_2749(other.method_6032(), state.teamFood, state.teamSaturation));
                }
            }
            isSyncing = false;
        }
    }
}
