// Stand-in for the game's server player; extending the mixin stands in for weaving it.
package net.minecraft;

import com.example.mixin.ServerPlayerEntityMixin;
import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends ServerPlayerEntityMixin {
    private final MinecraftServer server;
    private final class_1702 hunger = new class_1702();
    private float health = 20.0f;
    public Handler field_13987 = new Handler();

    public class_3222(MinecraftServer server) {
        this.server = server;
        server.method_14571().add(this);
    }

    public MinecraftServer method_5682() { return server; }
    public float method_6032() { return health; }
    public boolean method_5805() { return health > 0; }
    public boolean method_29504() { return health <= 0; }
    /**
     * Subtracts the full amount, floored at zero, with none of the armor, invulnerability or death
     * handling of the game's damage method.
     */
    public void method_5643(class_1282 source, float amount) { health = Math.max(0, health - amount); }
    public class_1702 method_7344() { return hunger; }
    public class_1282 method_48923() { return new class_1282(); }

    public static class Handler extends ArrayList<class_2749> {
        public void method_14364(class_2749 packet) { add(packet); }
    }
}
