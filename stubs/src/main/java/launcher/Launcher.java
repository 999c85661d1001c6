// Stands in for the game and FML's loader: loads the mods named on the command line in that order,
// calls their handlers, then uses each job of what they registered once and prints what came back.
package launcher;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;

public final class Launcher {

    static {
        // The game's log shows INFO and up; the log4j API alone shows only errors.
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
    }

    private Launcher() {
    }

    /** Creates each mod, then calls every mod's preInit in load order, then every mod's init. */
    public static void load(String... modClassNames) throws Exception {
        List<Object> mods = new ArrayList<>();
        for (String name : modClassNames) {
            mods.add(Class.forName(name).newInstance());
        }
        // Only preInit and init are sent, in the order the names were given; FML's loader also
        // sends construction and postInit events and orders mods by their declared dependencies.
        for (boolean preInit : new boolean[] { true, false }) {
            for (Object mod : mods) {
                GameRegistry.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
                Object event = preInit ? new FMLPreInitializationEvent(GameRegistry.activeModId) : new FMLInitializationEvent();
                if (preInit) {
                    StatCollector.load(GameRegistry.activeModId);
                }
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(mod, event);
                    }
                }
            }
        }
        GameRegistry.activeModId = null;
    }

    public static void main(String[] args) throws Exception {
        load(args);
        Item boots = GameRegistry.findItem("slimebootsandsling", "slime_boots");
        Item sling = GameRegistry.findItem("slimebootsandsling", "slime_sling");

        CreativeTabs tab = boots.func_77640_w();
        System.out.println("a. Tab " + StatCollector.func_74838_a(tab.func_78024_c()) + ", icon " + tab.func_78016_d().func_77658_a());
        for (Item item : new Item[] { boots, sling }) {
            item.func_94581_a(new TextureMap());
            List<ItemStack> stacks = new ArrayList<>();
            item.func_150895_a(item, tab, stacks);
            for (ItemStack stack : stacks) {
                List<String> tooltip = new ArrayList<>();
                item.func_77624_a(stack, null, tooltip, false);
                System.out.println("   " + StatCollector.func_74838_a(item.func_77667_c(stack) + ".name") + " " + tooltip + ", icon "
                        + item.func_77617_a(stack.func_77960_j()).func_94215_i() + (item == boots ? ", armor " + item.getArmorTexture(stack, null, 0, null) : ""));
            }
        }

        System.out.println("b. " + GameRegistry.recipes.size() + " recipes");
        for (IRecipe recipe : GameRegistry.recipes) {
            System.out.println("   " + recipe.func_77571_b() + " from " + Arrays.toString(((ShapedOreRecipe) recipe).getInput()));
        }

        World world = new World(false);
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70062_b(1, new ItemStack(boots, 1, 0));
        player.field_70181_x = -1.0D;
        LivingFallEvent fall = new LivingFallEvent(player, 5.0F);
        boolean canceled = MinecraftForge.EVENT_BUS.post(fall);
        System.out.println("c. Fall of 5 in green boots: canceled " + canceled + ", distance left " + fall.distance + ", sounds " + world.sounds);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        System.out.println("   Player tick: motion y " + player.field_70181_x + ", sent " + player.field_71135_a.sent);
        player.func_70095_a(true);
        fall = new LivingFallEvent(player, 10.0F);
        MinecraftForge.EVENT_BUS.post(fall);
        System.out.println("   Fall of 10 sneaking: distance left " + fall.distance);

        world = new World(false);
        world.func_147449_b(0, 0, 0, new Block());
        player = new EntityPlayerMP(world);
        player.field_70165_t = 0.5D;
        player.field_70163_u = 1.0D;
        player.field_70161_v = 0.5D;
        player.field_70125_A = 90.0F;
        player.field_70122_E = true;
        ItemStack stack = new ItemStack(sling, 1, 0);
        sling.func_77659_a(stack, world, player);
        System.out.println("d. Sling used: action " + sling.func_77661_b(stack) + ", for " + player.func_71052_bv() + " ticks");
        sling.func_77615_a(stack, world, player, player.func_71052_bv() - 20);
        System.out.println("   Released after 20 ticks looking down: motion y " + player.field_70181_x + ", sounds " + world.sounds + ", sent " + player.field_71135_a.sent);

        System.out.println("e. Boots repaired by slime ball " + boots.func_82789_a(null, new ItemStack(Items.field_151123_aH))
                + ", by string " + boots.func_82789_a(null, new ItemStack(Items.field_151007_F)));
    }
}
