// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: a message shown to the player.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
