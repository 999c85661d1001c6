/*
 * Loads the mod alone through the stub Launcher, with System.out captured, and checks its
 * registrations, items and listeners against the stub game classes. Setup runs once and fills the
 * static boots and sling fields. The registries, both event buses and the log are static, so what
 * loading registered stays in place for every test. Sling tests go through useSling, and fall
 * tests shape an entity with wearing and post through fall. Bounces asked for through
 * SlimeBounceHandler.addBounceHandler are applied by the END-phase player ticks that tick posts.
 */
package de.obnevio.slimebootsandsling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import de.obnevio.slimebootsandsling.util.SlimeBounceHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import launcher.Launcher;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod loaded without TConstruct, as a game holds it; a bounce on the server is in SlimeBootsAndSlingTest. */
public class SlimeBootsAndSlingAloneTest {

    /**
     * Holds all output printed after setup starts, including the mod's log lines, which the
     * Launcher routes to system.out.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * Looked up by registry name after loading; an unregistered name gives null, and the tests
     * that use it then fail.
     */
    private static Item boots;
    private static Item sling;

    @BeforeClass
    public static void load() throws Exception {
        // Set before Launcher.load, so the capture is in place before the mod logs anything.
        System.setOut(new PrintStream(LOG, true));
        Launcher.load(SlimeBootsAndSling.class.getName());
        boots = GameRegistry.findItem(SlimeBootsAndSling.MODID, "slime_boots");
        sling = GameRegistry.findItem(SlimeBootsAndSling.MODID, "slime_sling");
    }

    @Test
    public void withoutTConstructNoRecipeIsAddedAndAWarningIsLogged() {
        // recipes is static and nothing but loading has touched it by now, so an empty list means
        // init added none.
        assertTrue(GameRegistry.recipes.isEmpty());
        assertTrue(LOG.toString().contains("WARN slimebootsandsling Skipping recipe registration"));
    }

    @Test
    public void eachTabStackHasANameTooltipsItsOwnIconAndAnArmorTexture() {
        CreativeTabs tab = SlimeBootsAndSling.CREATIVE_TAB;
        // The tab's key, itemGroup. plus its label, must be known to the StatCollector that the
        // Launcher loaded for this mod.
        assertTrue(StatCollector.func_94522_b(tab.func_78024_c()));
        // One set serves both items, so the final count of 6 requires every listed stack to name a
        // different icon.
        Set<String> icons = new HashSet<>();
        for (Item item : new Item[] { boots, sling }) {
            // The stub TextureMap throws when a name's PNG is missing from the classpath, so
            // registering the icons also proves that the textures exist.
            item.func_94581_a(new TextureMap());
            List<ItemStack> stacks = new ArrayList<>();
            item.func_150895_a(item, new CreativeTabs("other") {
                @Override
                public Item func_78016_d() {
                    return Items.field_151007_F;
                }
            }, stacks);
            assertTrue(stacks.isEmpty());
            item.func_150895_a(item, tab, stacks);
            // The list is reused, so all 3 stacks counted here come from the mod's tab.
            assertEquals(3, stacks.size());
            for (ItemStack stack : stacks) {
                assertTrue(StatCollector.func_94522_b(item.func_77667_c(stack) + ".name"));
                List<String> tooltip = new ArrayList<>();
                item.func_77624_a(stack, null, tooltip, false);
                assertEquals(item == boots ? 1 : 2, tooltip.size());
                icons.add(item.func_77617_a(stack.func_77960_j()).func_94215_i());
                if (item == boots) {
                    // Turning the colon into a slash maps, for example, mod:textures/a.png to
                    // /assets/mod/textures/a.png, which must exist on the test classpath.
                    assertNotNull(getClass().getResource("/assets/" + item.getArmorTexture(stack, null, 0, null).replace(':', '/')));
                }
            }
            // A value of 7, beyond the three listed, must give the same name key as the first
            // stack rather than fail.
            assertEquals(item.func_77667_c(stacks.get(0)), item.func_77667_c(new ItemStack(item, 1, 7)));
        }
        assertEquals(6, icons.size());
    }

    @Test
    public void theSlimeBallRepairsTheBootsAndStringDoesNot() {
        // In the Items stub, field_151123_aH is the slimeball item and field_151007_F is the
        // string item.
        assertTrue(boots.func_82789_a(new ItemStack(boots), new ItemStack(Items.field_151123_aH)));
        assertFalse(boots.func_82789_a(new ItemStack(boots), new ItemStack(Items.field_151007_F)));
    }

    /** A server player standing at the height given over a block, looking straight down, uses the sling for the ticks given. */
    private static EntityPlayerMP useSling(int ticks, boolean onGround, double y) {
        World world = new World(false);
        // The trace starts at the eye, 1.62 above y. From y 1.0, looking down, it enters this
        // block, which fills 0 to 1, after about 1.63 of its 5.0 reach.
        world.func_147449_b(0, 0, 0, new Block());
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.field_70165_t = 0.5D;
        player.field_70163_u = y;
        player.field_70161_v = 0.5D;
        player.field_70125_A = 90.0F;
        player.field_70122_E = onGround;
        ItemStack stack = new ItemStack(sling, 1, 0);
        sling.func_77659_a(stack, world, player);
        // timeLeft is the duration minus the ticks held, e.g. 72000 - 20 = 71980 for 20 ticks.
        sling.func_77615_a(stack, world, player, player.func_71052_bv() - ticks);
        return player;
    }

    @Test
    public void theSlingReleasedOnTheGroundFlingsThePlayerUpByItsChargeUpToPowerSix() {
        EntityPlayerMP player = useSling(20, true, 1.0D);
        assertEquals(72000, player.func_71052_bv());
        assertEquals(EnumAction.bow, sling.func_77661_b(player.func_71011_bu()));
        // Only two points are pinned: 20 ticks give 4/3 and 27 ticks give 2.0.
        assertEquals(4.0D / 3.0D, player.field_70181_x, 1.0E-6D);
        assertEquals(Collections.singletonList("mob.slime.big"), player.field_70170_p.sounds);
        assertEquals(1, player.field_71135_a.sent.size());
        assertEquals(2.0D, useSling(27, true, 1.0D).field_70181_x, 1.0E-6D);
    }

    @Test
    public void theSlingDoesNothingInTheAirAfterNoChargeOrWithNoBlockInReach() {
        // Three misses: off the ground, released after 0 ticks, and at y 10, where the trace from
        // 11.62 ends at 6.62 without reaching the block.
        for (EntityPlayerMP player : new EntityPlayerMP[] { useSling(20, false, 1.0D), useSling(0, true, 1.0D), useSling(20, true, 10.0D) }) {
            assertEquals(0.0D, player.field_70181_x, 0.0D);
            assertTrue(player.field_70170_p.sounds.isEmpty());
        }
    }

    /** The entity at tick 10, falling at -1.0 with a fall distance of 5. */
    private static <T extends EntityLivingBase> T wearing(T entity, Item item) {
        // Slot 1 is the stub's boots slot; a null item leaves it empty.
        entity.func_70062_b(1, item == null ? null : new ItemStack(item, 1, 0));
        entity.field_70181_x = -1.0D;
        entity.field_70143_R = 5.0F;
        entity.field_70173_aa = 10;
        return entity;
    }

    private static LivingFallEvent fall(EntityLivingBase entity, float distance) {
        LivingFallEvent event = new LivingFallEvent(entity, distance);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static void tick(EntityPlayer player, TickEvent.Phase phase) {
        // Player ticks go to the FML bus, which is a separate EventBus from the Forge bus that
        // fall uses.
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(phase, player));
    }

    @Test
    public void onTheClientTheBounceIsAppliedAtOnceWithoutCancelOrSound() {
        // No tick is posted here, so on this client world the fall listener itself must turn -1.0
        // into 0.9 and 0.19 sideways into 0.2.
        EntityPlayer player = wearing(new EntityPlayer(new World(true)), boots);
        player.field_70159_w = 0.19D;
        assertFalse(fall(player, 5.0F).isCanceled());
        assertEquals(0.9D, player.field_70181_x, 1.0E-9D);
        assertEquals(0.2D, player.field_70159_w, 1.0E-9D);
        assertTrue(player.field_70170_p.sounds.isEmpty());
    }

    @Test
    public void shortFallsAndFallsWithoutTheBootsAreLeftAlone() {
        assertLeftAlone(boots, 2.0F);
        assertLeftAlone(null, 5.0F);
        assertLeftAlone(sling, 5.0F);
    }

    private static void assertLeftAlone(Item worn, float distance) {
        EntityPlayerMP player = wearing(new EntityPlayerMP(new World(false)), worn);
        LivingFallEvent event = fall(player, distance);
        assertFalse(event.isCanceled());
        assertEquals(distance, event.distance, 0.0F);
        assertEquals(5.0F, player.field_70143_R, 0.0F);
        assertTrue(player.field_70170_p.sounds.isEmpty());
    }

    @Test
    public void sneakingKeepsAFifthOfTheFallOnTheServerAndAllOfItOnTheClient() {
        for (boolean client : new boolean[] { false, true }) {
            EntityPlayer player = wearing(new EntityPlayer(new World(client)), boots);
            player.func_70095_a(true);
            LivingFallEvent event = fall(player, 10.0F);
            assertFalse(event.isCanceled());
            assertEquals(client ? 10.0F : 2.0F, event.distance, 1.0E-6F);
        }
    }

    @Test
    public void anEntityThatIsNoPlayerBouncesAtOnceAndASlowFallStillBounces() {
        EntityLivingBase entity = wearing(new EntityLivingBase(new World(false)), boots);
        entity.field_70181_x = -0.3D;
        // With no player tick to wait for, the event is canceled and -0.3 becomes 0.6 at once.
        assertTrue(fall(entity, 5.0F).isCanceled());
        assertEquals(0.6D, entity.field_70181_x, 1.0E-9D);
    }

    @Test
    public void theHandlerIgnoresTheStartPhaseAndFakePlayers() {
        EntityPlayerMP player = wearing(new EntityPlayerMP(new World(false)), null);
        FakePlayer fake = wearing(new FakePlayer(new World(false)), null);
        // Both ask for 0.9 at tick 10, so only the phase and the player type can stop the bounce.
        SlimeBounceHandler.addBounceHandler(player, 0.9D);
        SlimeBounceHandler.addBounceHandler(fake, 0.9D);
        tick(player, TickEvent.Phase.START);
        tick(fake, TickEvent.Phase.END);
        // Summed check: each must keep the -1.0 that wearing set, so -1.0 + -1.0 = -2.0.
        assertEquals(-2.0D, player.field_70181_x + fake.field_70181_x, 0.0D);
        assertTrue(fake.field_71135_a.sent.isEmpty());
    }

    @Test
    public void aBounceAppliesOnlyOnTheTickItWasAskedForAndOnce() {
        EntityPlayerMP late = wearing(new EntityPlayerMP(new World(false)), null);
        EntityPlayerMP player = wearing(new EntityPlayerMP(new World(false)), null);
        SlimeBounceHandler.addBounceHandler(late, 0.9D);
        SlimeBounceHandler.addBounceHandler(player, 0.9D);
        late.field_70173_aa = 11;
        tick(late, TickEvent.Phase.END);
        tick(player, TickEvent.Phase.END);
        assertEquals(-1.0D, late.field_70181_x, 0.0D);
        assertEquals(0.9D, player.field_70181_x, 0.0D);
        // A second END tick with fresh motion shows the bounce is used once: -0.5 stays, and one
        // message was sent.
        player.field_70181_x = -0.5D;
        tick(player, TickEvent.Phase.END);
        assertEquals(-0.5D, player.field_70181_x, 0.0D);
        assertEquals(1, player.field_71135_a.sent.size());
    }

    @Test
    public void changedAirborneMotionLosesNoAirFrictionUntilMoreThanFiveTicksOnTheGroundDropThePlayer() {
        EntityPlayerMP player = wearing(new EntityPlayerMP(new World(false)), null);
        SlimeBounceHandler.addBounceHandler(player);
        player.field_70159_w = 0.935D;
        // Two END ticks in the air raise the 0.935 sideways motion to 1.0.
        tick(player, TickEvent.Phase.END);
        tick(player, TickEvent.Phase.END);
        assertEquals(1.0D, player.field_70159_w, 1.0E-9D);
        player.field_70122_E = true;
        // Counter values 11 to 17 are seven ground ticks, more than the five the test name allows.
        for (int tick = 11; tick <= 17; tick++) {
            player.field_70173_aa = tick;
            tick(player, TickEvent.Phase.END);
        }
        player.field_70122_E = false;
        // Back in the air with 0.935, one tick leaves the value exact, so the handler has dropped
        // this player.
        player.field_70159_w = 0.935D;
        tick(player, TickEvent.Phase.END);
        assertEquals(0.935D, player.field_70159_w, 0.0D);
    }
}
