// Stands in for the game's Items: the two stock items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    public static final Item field_151123_aH = new Item().func_77655_b("slimeball");
    public static final Item field_151007_F = new Item().func_77655_b("string");
}
