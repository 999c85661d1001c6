// Stands in for the game's Block: any block placed in a World is solid.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {

    /** Its item form, given by GameRegistry.registerBlock. */
    public Item item;
}
