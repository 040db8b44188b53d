/*
 * Holds one counter entry's settings: what it counts (a plain item id, a potion type with a splash
 * flag, or a CustomItemEnum), where and how it is drawn, and the latest count. The screen bounds
 * xCordEnd and yCordEnd are derived by updateX and updateY from the position, the prefix and the
 * count text, so they must be refreshed whenever any of those change. updatePotionStatus and the
 * custom item setters keep the item kind consistent by clearing fields that do not apply to the
 * chosen kind.
 */
package com.GalbeRix.itemcountermod;

import com.GalbeRix.itemcountermod.utils.CustomItemEnum;
import com.GalbeRix.itemcountermod.utils.CustomItemHelper;
import com.GalbeRix.itemcountermod.utils.InventoryHelper;
import com.GalbeRix.itemcountermod.utils.PotEffectsEnum;
import com.GalbeRix.itemcountermod.utils.myColour;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;

public class ItemInfo {
	private boolean enabled;
    private int xCord;
    private int xCordEnd;
    private int yCord;
    private int yCordEnd;
    private float scale;
    private boolean backgroundMode;
    private int targetedItemId;
	private boolean customItem;
	private CustomItemEnum customItemEnum;
	/**
	 * Holds the last inventory count, written from outside through setCount; nothing here
	 * recomputes it.
	 */
	private int count =0;
    private String displayPrefix;
    private boolean picPrefix;
    private boolean isPotion;
    private boolean potionSplash;
	private PotEffectsEnum potionType;
	public myColour prefixColour;
	public myColour counterColour;
	private boolean chromaCounter;
	private boolean chromaPrefix;

	private FontRenderer fontRendererObj;

	public int getCount() {
		return this.count;
	}
	public void setCount(int count) {
		this.count=count;
	}

    public ItemInfo(boolean backgroundMode, int xCord, int yCord, boolean enabled, boolean picPrefix, boolean chromaCounter, boolean chromaPrefix, int targetedItemId, String displayPrefix, myColour prefixColour, myColour counterColour, float scale, boolean isSplashPotion, int potionID, boolean customItem, int customItemId) {
    	this.enabled = enabled;
        this.backgroundMode = backgroundMode;
        this.targetedItemId=targetedItemId;
        this.customItem = customItem;
        this.displayPrefix=displayPrefix;
        this.picPrefix=picPrefix;
        this.prefixColour=prefixColour;
        this.counterColour=counterColour;
        this.chromaCounter=chromaCounter;
        this.chromaPrefix=chromaPrefix;
        this.scale = scale;
        this.potionSplash = isSplashPotion;
        // setPotionType runs before updatePotionStatus so that a non-potion targetedItemId can
        // clear the potionType just looked up. When customItemId matches a CustomItemEnum,
        // setCustomItem also resets targetedItemId to 0 and isPotion to false before the potion
        // check runs.
        setPotionType(potionID);
        setCustomItem(customItemId);
        updatePotionStatus();
        // Position is set last because the end coordinates depend on the prefix, the picture flag
        // and the potion settings assigned above.
        setX(xCord);
        setY(yCord);
    }

    public int getX() {
    	return this.xCord;
    }
    public int getXEnd() {
    	return this.xCordEnd;
    }

    public void setX(int xCord) {
        this.xCord = xCord;
    	// The end X is recomputed only while field_71441_e is set; otherwise xCordEnd keeps its
    	// previous value until updateXY is called.
    	if(Minecraft.func_71410_x().field_71441_e != null) {
	        String count = ""+(isPotion() ? InventoryHelper.getPotsFromInv(getPotionId(), isPotionSplash()) : InventoryHelper.getItemStackCount(Item.func_150899_d(getTargetedItemId())));
	        updateX(count);
    	}
    }
    public void setY(int yCord) {
        this.yCord = yCord;
        updateY();
    }
    public void updateXY(String count) {
    	updateX(count);
    	updateY();
    }
    /**
     * Adds a margin of 4 pixels when the prefix is empty or 7 otherwise, plus the measured text
     * width. For example, xCord 10 with prefix "Arrows: " and count "64" gives 17 plus the width
     * of "Arrows: 64".
     */
    public void updateX(String count) {
    	// with a picture prefix, "123" stands in for the width of the icon
    	this.xCordEnd = this.xCord + (getDisplayPrefix().isEmpty() ? 4 : 7) + (Minecraft.func_71410_x().field_71466_p.func_78256_a(isPicPrefix() ? "123"+count : getDisplayPrefix() + count));
    }
    public void updateY() {
        // The height is the font line height from field_78288_b plus 4, or plus 10 with a picture
        // prefix; for example, yCord 20 without a picture gives 24 plus that height.
        this.yCordEnd = this.yCord + (isPicPrefix() ? 10 : 4) + Minecraft.func_71410_x().field_71466_p.field_78288_b;
    }
    public int getY() {
    	return this.yCord;
    }
    public int getYEnd() {
    	return this.yCordEnd;
    }
    public float getScale() {
    	return this.scale;
    }
    public void setScale(float scale) {
    	this.scale = scale;
    }
    /**
     * Public way to rerun the potion check after targetedItemId has been changed through
     * setTargetedItemId.
     */
    public void requestPotionUpdate() {
    	updatePotionStatus();
    }
    private void updatePotionStatus() {
    	// A potion item forces customItem off, while any other item clears the splash flag and
    	// potionType, so getPotionId then falls back to 0.
    	Item currentItem = Item.func_150899_d(this.targetedItemId);
	    if(currentItem instanceof ItemPotion) {
	        this.isPotion=true;
	        this.customItem = false;
	    } else {
	        this.isPotion=false;
	        this.potionSplash=false;
	        this.potionType=null;
	    }
    }
    public void setPotionType(int potionID) {
    	// Searches linearly by id; if nothing matches, potionType is left as it was.
    	for(PotEffectsEnum potion : PotEffectsEnum.values()) {
    		if(potion.potionID == potionID) {
    			setPotionType(potion);
    			return;
    		}
    	}
    }
    public void setCustomItem(int customItemId) {
    	// Uses the same lookup for custom items; if nothing matches, nothing changes, including
    	// targetedItemId.
    	for(CustomItemEnum customItemEnum : CustomItemEnum.values()) {
    		if(customItemEnum.customItemId == customItemId) {
    			setCustomItem(customItemEnum);
    			return;
    		}
    	}
    }

    public boolean isPotion() {
    	return this.isPotion;
    }
    public boolean isPicPrefix() {
    	return this.picPrefix;
    }
    public void setIsPicPrefix(boolean picPrefix) {
    	this.picPrefix=picPrefix;
    }
    public int getPotionId() {
    	return this.potionType != null ? this.potionType.potionID : 0;
    }
    public String getPotionType() {
    	return this.potionType != null ? this.potionType.effectName : "Undefined";
    }
    public boolean isBackground() {
    	return this.backgroundMode;
    }
    public void setBackground(boolean backgroundMode) {
    	this.backgroundMode = backgroundMode;
    }
    public boolean isEnabled() {
    	return this.enabled;
    }
    public void setEnabled(boolean enabled) {
    	this.enabled = enabled;
    }
    public int getPotionMetaData() {
    	// Unlike getPotionId and getPotionType, this has no fallback for null, so a potionType
    	// must be set before calling it.
    	return this.potionType.potionMetaData;
    }
    public boolean isPotionSplash() {
    	return this.potionSplash;
    }
    public void setPotionSplash(boolean potionSplash) {
    	this.potionSplash = potionSplash;
    }
    public void setPotionType(PotEffectsEnum potionType) {
    	this.potionType = potionType;
    }
    public String getDisplayPrefix() {
    	return this.displayPrefix;
    }
    public int getTargetedItemId() {
    	return this.targetedItemId;
    }
    public boolean isPrefixChroma() {
    	return this.chromaPrefix;
    }
    public boolean isCounterChroma() {
    	return this.chromaCounter;
    }
    public void setDisplayPrefix(String displayPrefix) {
    	this.displayPrefix = displayPrefix;
    }
    public void setTargetedItemId(int targetedItemId) {
    	this.targetedItemId = targetedItemId;
    }
    public void setPrefixChroma(boolean prefixChroma) {
    	this.chromaPrefix = prefixChroma;
    }
    public void setCounterChroma(boolean counterChroma) {
		this.chromaCounter = counterChroma;
	}
    public void setCustomItem(CustomItemEnum customItemEnum) {
    	// Choosing a custom item clears the plain item id and the potion flag but leaves the
    	// customItem flag to setIsCustomItem.
    	this.targetedItemId = 0;
    	this.isPotion = false;
		this.customItemEnum = customItemEnum;
	}
    public void setIsCustomItem(boolean customItem) {
    	this.customItem = customItem;
    	// Turning custom mode off leaves targetedItemId and isPotion as they are.
    	if(this.customItem) {
    		this.targetedItemId = 0;
	    	this.isPotion = false;
    	}
	}
    public boolean isCustomItem() {
    	return this.customItem;
    }
    public CustomItemEnum getCustomItemEnum() {
		return this.customItemEnum;
	}
    /**
     * Picks a name by priority: custom item, then potion, then the item for targetedItemId, then
     * Unknown. For example, a splash potion with a type gives "Splash Potion of" followed by its
     * effect name.
     */
    public String getItemName() {
    	String output;
    	if(isCustomItem() && getCustomItemEnum() != null) {
    		output = getCustomItemEnum().name;
    	} else if(this.isPotion) {
        	if(this.potionType != null) {
	        	output  = "";
	        	if(this.potionSplash) {output +="Splash ";}
	        	output += "Potion of " + this.potionType.effectName;
	        } else {
	        	output = "potion";
	        }
        } else if(Item.func_150899_d(getTargetedItemId()) != null) {
        	output= Item.func_150899_d(getTargetedItemId()).func_77658_a();
        } else {
        	output="Unknown";
        }
    	return output;
    }
    public String getItemDisplayName() {
    	String output;
    	// A non-empty display prefix takes precedence over every other name; otherwise the order
    	// is the same as in getItemName.
    	if(!(getDisplayPrefix().equals(""))) {
    		output = getDisplayPrefix();
    	} else if(isCustomItem() && getCustomItemEnum() != null) {
    		output = getCustomItemEnum().name;
    	} else if(this.isPotion) {
        	if(this.potionType != null) {
	        	output  = "";
	        	if(this.potionSplash) {output +="Splash ";}
	        	output += "Potion of " + this.potionType.effectName;
	        } else {
	        	output = "potion";
	        }
        } else if(Item.func_150899_d(getTargetedItemId()) != null) {
        	output= Item.func_150899_d(getTargetedItemId()).func_77658_a();
        } else {
        	output="Unknown";
        }
    	return output;
    }
	public ItemStack getAsItemStack() {
		ItemStack is;
		if(this.customItem) {
			CustomItemHelper customItemHelper = new CustomItemHelper();
			is = customItemHelper.createCustomItem(this.customItemEnum);
		} else {
			is = new ItemStack(Item.func_150899_d(this.targetedItemId));
        	// Potions take either the splash or the normal metadata value from potionType, and a
        	// potion with no type keeps the stack's default.
        	if(this.isPotion && this.potionType != null) {is.func_77964_b(isPotionSplash() ? this.potionType.potionMetaDataSplash : this.potionType.potionMetaData);}
		}
    	return is;
	}
}
