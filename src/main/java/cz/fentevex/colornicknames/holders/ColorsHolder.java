package cz.fentevex.colornicknames.holders;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

// Marks the colors menu so clicks in it can be recognized
public class ColorsHolder implements InventoryHolder {

    /**
     * Never bound to an inventory; only its type is checked.
     */
    @Override
    public Inventory getInventory() {
        return null;
    }

}
