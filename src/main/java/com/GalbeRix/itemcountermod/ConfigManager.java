/*
 * Persists the list of counter entries as a pretty-printed JSON array in settings.cfg under the
 * config/ItemCounterDoKM folder and reads it back. Saving turns each ItemInfo into a JsonObject by
 * hand. Loading lets Gson fill ItemInfoFake objects by field name and then rebuilds ItemInfo
 * objects from them, so the property keys written here must match those field names. Loading never
 * returns null: a missing, empty or malformed file yields an empty array.
 */
package com.GalbeRix.itemcountermod;

import com.GalbeRix.itemcountermod.utils.ItemInfoFake;
import com.GalbeRix.itemcountermod.utils.myColour;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ConfigManager
{
	public void saveConfig(ItemInfo[] items) {
		try{
			// The parent folder is created on the first save, and the writer below opens with
			// append set to false, so each save replaces the whole file rather than adding to it.
			File file = new File(Minecraft.func_71410_x().field_71412_D+File.separator+"config"+File.separator+"ItemCounterDoKM", "settings.cfg");
			if(!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			FileWriter writer = new FileWriter(file, false);
			String output=getInfoForSaving(items);
			System.out.println(output);
			writer.write(output);
			writer.close();
		} catch (Throwable e) {e.printStackTrace();}
	}

	public String getInfoForSaving(ItemInfo[] items) {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		// There is one JsonObject per entry, in the same order as items, so loading rebuilds the
		// array in that order.
		JsonObject[] configArray = new JsonObject[items.length];
		for(int i = 0; i < items.length; i++) {
			configArray[i] = getInfoForSaving(items[i]);
		}
		return gson.toJson(configArray);
	}

	/**
	 * Colours are split into separate integer keys for R, G and B, and customItemId falls back to
	 * 0 when no CustomItemEnum is set.
	 */
	public JsonObject getInfoForSaving(ItemInfo item) {
		JsonObject itemInfo = new JsonObject();
		itemInfo.addProperty("enabled", item.isEnabled());
		itemInfo.addProperty("xCord", item.getX());
		itemInfo.addProperty("yCord", item.getY());
		itemInfo.addProperty("scale", item.getScale());
		itemInfo.addProperty("backgroundMode", item.isBackground());
		itemInfo.addProperty("targetedItemId", item.getTargetedItemId());
		itemInfo.addProperty("displayPrefix", item.getDisplayPrefix());
		itemInfo.addProperty("picPrefix", item.isPicPrefix());
		itemInfo.addProperty("isPotion", item.isPotion());
		itemInfo.addProperty("potionID", item.getPotionId());
		itemInfo.addProperty("potionSplash", item.isPotionSplash());
		itemInfo.addProperty("prefixColourR", item.prefixColour.getRed());
		itemInfo.addProperty("prefixColourG", item.prefixColour.getGreen());
		itemInfo.addProperty("prefixColourB", item.prefixColour.getBlue());
		itemInfo.addProperty("counterColourR", item.counterColour.getRed());
		itemInfo.addProperty("counterColourG", item.counterColour.getGreen());
		itemInfo.addProperty("counterColourB", item.counterColour.getBlue());
		itemInfo.addProperty("chromaCounter", item.isCounterChroma());
		itemInfo.addProperty("chromaPrefix", item.isPrefixChroma());
		itemInfo.addProperty("customItem", item.isCustomItem());
		itemInfo.addProperty("customItemId", item.getCustomItemEnum() != null ? item.getCustomItemEnum().customItemId : 0);
		return itemInfo;
	}

	public ItemInfo[] getConfig() {
		try{
			Gson gson = new Gson();
			File file = new File(Minecraft.func_71410_x().field_71412_D+File.separator+"config"+File.separator+"ItemCounterDoKM", "settings.cfg");
			// A saved file that does not exist yet means no counters, not an error.
			if(!file.exists()) {return new ItemInfo[0];}
			BufferedReader br = new BufferedReader(new FileReader(file));

			//convert the json string back to object
			Type type = new TypeToken<List<ItemInfoFake>>(){}.getType();
			List<ItemInfoFake> savedItems;
			try {
				// Gson returns null rather than a list when the reader holds no JSON, and that
				// null surfaces as the NullPointerException on savedItems.size() that is handled
				// below.
				savedItems = gson.fromJson(br, type);
			} finally {
				br.close();
			}
			try {
			ItemInfo[] realItemInfo = new ItemInfo[savedItems.size()];
			for(int i =0; i<savedItems.size();i++) {
				ItemInfoFake itemInfoInstance = savedItems.get(i);
				myColour prefixColour = new myColour(); prefixColour.setRGB(itemInfoInstance.prefixColourR,itemInfoInstance.prefixColourG,itemInfoInstance.prefixColourB);
				myColour counterColour = new myColour(); counterColour.setRGB(itemInfoInstance.counterColourR,itemInfoInstance.counterColourG,itemInfoInstance.counterColourB);
				// The custom item id is passed on only when customItem was saved as true;
				// otherwise 0 is passed, and the ItemInfo constructor looks it up like any other
				// id.
				realItemInfo[i] = new ItemInfo(itemInfoInstance.backgroundMode, itemInfoInstance.xCord, itemInfoInstance.yCord, itemInfoInstance.enabled, itemInfoInstance.picPrefix, itemInfoInstance.chromaCounter, itemInfoInstance.chromaPrefix, itemInfoInstance.targetedItemId, itemInfoInstance.displayPrefix, prefixColour, counterColour, itemInfoInstance.scale, itemInfoInstance.potionSplash, itemInfoInstance.potionID, itemInfoInstance.customItem, itemInfoInstance.customItem ? itemInfoInstance.customItemId : 0);
			}
			return realItemInfo;
		    } catch (NullPointerException ignore) {
		    	// empty or unreadable config file
		    	return new ItemInfo[0];
			}
		} catch (IOException | JsonParseException ignore) {}
	    return new ItemInfo[0];
	}
}
