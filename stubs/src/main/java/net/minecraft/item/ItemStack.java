// Stands in for the game's ItemStack.
package net.minecraft.item;

public final class ItemStack {

    public int field_77994_a;
    private final Item item;
    /**
     * Final here, while the game's ItemStack lets damage change.
     */
    private final int damage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item.func_77658_a() + "@" + damage;
    }
}
