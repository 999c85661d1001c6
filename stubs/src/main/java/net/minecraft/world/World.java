// Stands in for the game's World: a side, the solid blocks placed in it and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;

public class World {

    public final boolean field_72995_K;
    public final List<String> sounds = new ArrayList<>();

    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        blocks.put(Arrays.asList(x, y, z), block);
        return true;
    }

    /** Null where no block was placed. */
    public Block func_147439_a(int x, int y, int z) {
        return blocks.get(Arrays.asList(x, y, z));
    }
}
