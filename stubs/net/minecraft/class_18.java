// Stand-in for the game's PersistentState.
package net.minecraft;

public class class_18 {
    public boolean dirty;

    public void method_80() { dirty = true; }
}
