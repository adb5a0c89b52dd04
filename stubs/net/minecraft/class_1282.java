// Stand-in for the game's DamageSource, and for its DamageSources.
package net.minecraft;

public class class_1282 {
    public class_1282 method_48830() { return this; }
}
