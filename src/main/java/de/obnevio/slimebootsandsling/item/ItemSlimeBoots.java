/*
 * Defines the slime boots as a feet armor piece that gives no protection and never wears down. The
 * damage value instead holds a colour variant that SlimeVariant resolves. That variant picks the
 * unlocalized name, icon, armor texture and creative-tab entry. Icons are filled per variant
 * during icon registration and looked up by variant meta when rendering.
 */
package de.obnevio.slimebootsandsling.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.obnevio.slimebootsandsling.SlimeBootsAndSling;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.util.EnumHelper;

public class ItemSlimeBoots extends ItemArmor {

    /**
     * Adds a new armor material at runtime with zero durability, zero reduction for every slot and
     * zero enchantability.
     */
    private static final ArmorMaterial MATERIAL = EnumHelper.addArmorMaterial(
        "SLIMEBOOTSANDSLING_SLIME",
        0,
        new int[] { 0, 0, 0, 0 },
        0
    );

    @SideOnly(Side.CLIENT)
    private IIcon[] icons;

    public ItemSlimeBoots() {
        // Render index 0, armor type 3, the feet slot in ItemArmor.
        super(MATERIAL, 0, 3);
        this.func_77627_a(true);
        // With subtypes on and max damage 0, the damage value carries the variant rather than
        // wear.
        this.func_77656_e(0);
        this.func_77637_a(SlimeBootsAndSling.CREATIVE_TAB);
        this.func_77655_b(SlimeBootsAndSling.MODID + ".slime_boots");
    }

    @Override
    public int func_77647_b(int damage) {
        // Returns the damage unchanged, so each variant keeps its own value.
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Damage 1 yields the base name plus ".blue"; an unknown damage falls back to ".green".
        return super.func_77658_a() + "." + SlimeVariant.fromStack(stack).getKey();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        // Indexing by getMeta only fits because the metas run 0, 1, 2 without gaps; a meta at or
        // above the array length would throw here.
        this.icons = new IIcon[SlimeVariant.values().length];
        for (SlimeVariant variant : SlimeVariant.values()) {
            this.icons[variant.getMeta()] = register.func_94245_a(SlimeBootsAndSling.MODID + ":slime_boots_" + variant.getKey());
        }
        this.field_77791_bV = this.icons[SlimeVariant.GREEN.getMeta()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        // Going through fromMeta maps a stray damage such as 7 to the green icon instead of an
        // out-of-range index.
        return this.icons[SlimeVariant.fromMeta(damage).getMeta()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tabs, List list) {
        // Fills the list only for this item's own tab.
        if (!this.func_77640_w().equals(tabs)) {
            return;
        }
        for (SlimeVariant variant : SlimeVariant.values()) {
            list.add(new ItemStack(item, 1, variant.getMeta()));
        }
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        SlimeVariant variant = SlimeVariant.fromStack(stack);
        // Purple gives "slimebootsandsling:textures/models/armor/slime_boots_purple_layer_1.png";
        // slot and type do not change the path.
        return SlimeBootsAndSling.MODID + ":textures/models/armor/slime_boots_" + variant.getKey() + "_layer_1.png";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        String key = "item.slimebootsandsling.slime_boots.tooltip";
        // Adds the line only when a translation exists, so the raw key is never shown.
        if (StatCollector.func_94522_b(key)) {
            list.add(StatCollector.func_74838_a(key));
        }
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Only slime balls repair, the same stock item the tab falls back to.
        return repair != null && repair.func_77973_b() == Items.field_151123_aH;
    }
}
