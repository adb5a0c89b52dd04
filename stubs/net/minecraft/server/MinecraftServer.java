// Stand-in for the game's server, and for its PlayerManager.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import net.minecraft.class_3222;

public class MinecraftServer implements Executor {
    private final List<class_3222> players = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();

    /**
     * Only stores tasks, unlike the game's server, which runs them.
     */
    public void execute(Runnable task) { tasks.add(task); }
    public MinecraftServer method_3760() { return this; }
    public List<class_3222> method_14571() { return players; }
}
