// Stands in for the game's Item: the members the mod's items call or override.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {

    protected IIcon field_77791_bV;
    private CreativeTabs tab;
    private String unlocalizedName;

    /**
     * These three setters ignore their value and only return this; the game's keep subtypes, max
     * damage and stack size.
     */
    public Item func_77627_a(boolean hasSubtypes) {
        return this;
    }

    public Item func_77656_e(int maxDamage) {
        return this;
    }

    public Item func_77625_d(int maxStackSize) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(unlocalizedName);
    }

    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    /** Traces from the player's eyes along its look vector, up to 5 blocks, to the first block. */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        // Unlike the game's trace, the liquids flag is ignored and the hit carries only its type,
        // not the block or side.
        Vec3 look = player.func_70040_Z();
        for (double d = 0.0D; d <= 5.0D; d += 0.01D) {
            double x = player.field_70165_t + look.field_72450_a * d;
            double y = player.field_70163_u + 1.62D + look.field_72448_b * d;
            double z = player.field_70161_v + look.field_72449_c * d;
            if (world.func_147439_a((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)) != null) {
                return new MovingObjectPosition(MovingObjectPosition.MovingObjectType.BLOCK);
            }
        }
        return null;
    }

    public static Item func_150898_a(Block block) {
        return block == null ? null : block.item;
    }
}
