// Stand-in for a Spigot 1.16.5 server's block (see README).
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandinBlock implements Block {
    private final Location location;
    private Material type;

    public StandinBlock(World world, Material type) {
        this.location = new Location(world);
        this.type = type;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        // Only stores the type; Spigot's setType also updates the world and applies physics.
        this.type = type;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public Location getLocation() {
        return location;
    }
}
