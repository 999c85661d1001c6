/*
 * Implements a sling that the player charges like a bow and releases to launch away from the block
 * being looked at. Holding starts the use timer. Releasing turns the ticks held into a capped
 * power and pushes the player opposite the look direction. The player is then registered with
 * SlimeBounceHandler, and the server plays a sound and pushes the new velocity to that player.
 * Variants, icons and names follow SlimeVariant exactly as the boots do.
 */
package de.obnevio.slimebootsandsling.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.obnevio.slimebootsandsling.SlimeBootsAndSling;
import de.obnevio.slimebootsandsling.util.SlimeBounceHandler;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemSlimeSling extends Item {

    @SideOnly(Side.CLIENT)
    private IIcon[] icons;

    public ItemSlimeSling() {
        this.func_77627_a(true);
        this.func_77656_e(0);
        // A stack size of 1 keeps each sling its own stack.
        this.func_77625_d(1);
        this.func_77637_a(SlimeBootsAndSling.CREATIVE_TAB);
        this.func_77655_b(SlimeBootsAndSling.MODID + ".slime_sling");
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77658_a() + "." + SlimeVariant.fromStack(stack).getKey();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        this.icons = new IIcon[SlimeVariant.values().length];
        for (SlimeVariant variant : SlimeVariant.values()) {
            this.icons[variant.getMeta()] = register.func_94245_a(SlimeBootsAndSling.MODID + ":slime_sling_" + variant.getKey());
        }
        this.field_77791_bV = this.icons[SlimeVariant.GREEN.getMeta()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return this.icons[SlimeVariant.fromMeta(damage).getMeta()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tabs, List list) {
        if (!this.func_77640_w().equals(tabs)) {
            return;
        }
        for (SlimeVariant variant : SlimeVariant.values()) {
            list.add(new ItemStack(item, 1, variant.getMeta()));
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Starts using the item for the full duration, so the release callback receives the
        // remaining ticks.
        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.bow;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Because this number is so large, charge below is simply the number of ticks held.
        return 72000;
    }

    /**
     * Runs when use stops, on whichever side calls it; the sound and packet below are limited to
     * the server.
     */
    @Override
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
        // Nothing happens unless the player is on the ground.
        if (!player.field_70122_E) {
            return;
        }

        // 20 ticks gives 1.0, then (1 + 2) / 3 = 1, then 4; 10 ticks gives about 1.67; from about
        // 27 ticks on, the result exceeds 6 and is capped.
        int charge = this.func_77626_a(stack) - timeLeft;
        float power = charge / 20.0F;
        power = (power * power + power * 2.0F) / 3.0F;
        power *= 4.0F;
        // Even one tick gives about 0.14, so only a release at zero ticks is dropped here.
        if (power < 0.1F) {
            return;
        }
        if (power > 6.0F) {
            power = 6.0F;
        }

        // The launch needs the look ray to hit a block; a miss or an entity hit cancels it after
        // charging.
        MovingObjectPosition hit = this.func_77621_a(world, player, false);
        if (hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
            return;
        }

        Vec3 look = player.func_70040_Z();
        // Vertical push is a third of the horizontal: looking straight down at power 6 adds 2
        // upward.
        player.func_70024_g(-look.field_72450_a * power, -look.field_72448_b * power / 3.0D, -look.field_72449_c * power);
        // Clearing fall distance and registering with the bounce handler keep the launch from
        // ending in fall damage.
        player.field_70143_R = 0.0F;
        player.field_70160_al = true;
        SlimeBounceHandler.addBounceHandler(player);

        if (!world.field_72995_K) {
            world.func_72956_a(player, "mob.slime.big", 1.0F, 0.85F);
            // Sends the changed velocity to that player's own client so its motion matches the
            // server.
            if (player instanceof EntityPlayerMP) {
                ((EntityPlayerMP) player).field_71135_a.func_147359_a(new S12PacketEntityVelocity(player));
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        addTooltipLine(list, "item.slimebootsandsling.slime_sling.tooltip.0");
        addTooltipLine(list, "item.slimebootsandsling.slime_sling.tooltip.1");
    }

    /**
     * Shared by both tooltip lines; a key without a translation is skipped.
     */
    private void addTooltipLine(List list, String key) {
        if (StatCollector.func_94522_b(key)) {
            list.add(StatCollector.func_74838_a(key));
        }
    }
}
