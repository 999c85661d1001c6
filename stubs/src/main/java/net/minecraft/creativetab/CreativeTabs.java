// Stands in for the game's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {

    private final String label;

    /**
     * Registers no tab index, unlike the game's.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract Item func_78016_d();

    public String func_78024_c() {
        return "itemGroup." + label;
    }
}
