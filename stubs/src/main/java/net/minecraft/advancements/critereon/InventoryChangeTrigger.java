// Stand-in for Minecraft 1.20.1's InventoryChangeTrigger: only the "has these items" condition recipe data names.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        private final List<ResourceLocation> items;

        public TriggerInstance(List<ResourceLocation> items) {
            this.items = new ArrayList<>(items);
        }

        public JsonObject serializeToJson() {
            // All ids go into one item predicate, so any one of them matches. Vanilla's hasItems
            // writes one predicate per item, and each must be met.
            JsonArray ids = new JsonArray();
            items.forEach(id -> ids.add(id.toString()));
            JsonObject predicate = new JsonObject();
            predicate.add("items", ids);
            JsonArray predicates = new JsonArray();
            predicates.add(predicate);
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            json.add("conditions", conditions);
            return json;
        }
    }
}
