/*
 * Runs the mixin's handlers by reflection as if player a had called the game methods they inject
 * into. The tests then check the effects on b, c and the server's shared TeamState: hunger
 * spreading with a health packet, and a's death killing the others.
 */
package com.example;

import static org.junit.Assert.*;

import com.example.mixin.ServerPlayerEntityMixin;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_2749;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ServerPlayerEntityMixinTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 a = new class_3222(server), b = new class_3222(server), c = new class_3222(server);

    // The game's part: runs a's handlers of gameMethod, then the server's tasks.
    private void call(String gameMethod, Object... args) throws Exception {
        for (Method m : ServerPlayerEntityMixin.class.getDeclaredMethods()) {
            Inject inject = m.getAnnotation(Inject.class);
            // Only the first target name of each @Inject is compared, so a handler that lists
            // several methods matches only its first one.
            if (inject != null && inject.method()[0].equals(gameMethod)) {
                m.setAccessible(true);
                m.invoke(a, args);
            }
        }
        // Queued tasks run only after every matching handler. The list is never cleared, so a
        // second call would run the earlier tasks again.
        server.tasks.forEach(Runnable::run);
    }

    @Test
    public void tickSharesHunger() throws Exception {
        // With no handler on c, sending c a packet would throw, so the test passes only if hunger
        // reaches c without one.
        c.field_13987 = null;
        a.method_7344().method_7580(7);
        a.method_7344().method_7581(1.5f);
        call("method_5773", new CallbackInfo("", false));
        assertEquals(7, c.method_7344().method_7586());
        assertEquals(1.5f, c.method_7344().method_7589(), 0);
        assertEquals(List.of(new class_2749(20, 7, 1.5f)), b.field_13987);
        TeamState state = TeamState.getServerState(server);
        assertTrue(state.dirty && state.teamFood == 7 && state.teamSaturation == 1.5f);
    }

    @Test
    public void deathKillsTheOthers() throws Exception {
        call("method_6078", new class_1282(), new CallbackInfo("", false));
        assertTrue(b.method_29504() && c.method_29504());
        assertEquals(0, TeamState.getServerState(server).teamHealth, 0);
    }
}
