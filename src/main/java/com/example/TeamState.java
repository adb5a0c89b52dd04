/*
 * Keeps one shared health, food and saturation record per server, created the first time that
 * server asks for it.
 */
package com.example;

import java.util.WeakHashMap;

import net.minecraft.class_18;
import net.minecraft.server.MinecraftServer;

public class TeamState extends class_18 {
    /**
     * Weak keys let a record be dropped once its server is no longer referenced elsewhere.
     */
    private static final WeakHashMap<MinecraftServer, TeamState> STATES = new WeakHashMap<>();

    public float teamHealth = 20.0f;
    public int teamFood = 20;
    public float teamSaturation = 5.0f;

    public static TeamState getServerState(MinecraftServer server) {
        return STATES.computeIfAbsent(server, key -> new TeamState());
    }
}
