/*
 * Mod entry point that holds the counter entries, keeps their counts current, draws them and
 * switches between the mod's menus. init registers this object on both event buses and then loads
 * the saved entries. After that, updateInventory refreshes each enabled entry's count
 * periodically, and onRenderTick recomputes each entry's bounds from that count and passes the
 * entry to the DisplayRenderer. Menu requests only store a screen and set a flag, which
 * onClientTick applies on the next client tick.
 */
package com.GalbeRix.itemcountermod;

import com.GalbeRix.itemcountermod.command.ItemCounterModCommand;
import com.GalbeRix.itemcountermod.gui.CustomItemGui;
import com.GalbeRix.itemcountermod.gui.DisplayRenderer;
import com.GalbeRix.itemcountermod.gui.GuiBase;
import com.GalbeRix.itemcountermod.gui.ItemMenu;
import com.GalbeRix.itemcountermod.gui.MainMenu;
import com.GalbeRix.itemcountermod.gui.PotionGui;
import com.GalbeRix.itemcountermod.gui.SettingsColorGui;
import com.GalbeRix.itemcountermod.gui.SettingsGui;
import com.GalbeRix.itemcountermod.utils.InventoryHelper;

import java.io.IOException;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod(modid = ItemCounterMod.MODID, version = ItemCounterMod.VERSION, acceptedMinecraftVersions="[1.8.9]")
public class ItemCounterMod {
    private final DisplayRenderer dr = new DisplayRenderer(this);
    public static final String MODID = "itemcounter";
    public static final String VERSION = "1.0";

    private ItemInfo[] items;
    private ItemInfo currentItem;
    private boolean enabled = true;
    private int tickCount =0;
    private GuiBase currentScreen;
    /**
     * Set by setScreen and cleared by onClientTick once currentScreen has been applied.
     */
    private boolean needNewScreen;
    private ConfigManager configManager;

    private static Minecraft mc;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ClientCommandHandler.instance.func_71560_a(new ItemCounterModCommand(this));
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(this);
        mc=Minecraft.func_71410_x();
        this.configManager = new ConfigManager();
        this.items= new ItemInfo[0];
        // getConfig never returns null, so items stays a usable array even when loading fails.
        loadConfig();
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent e) throws IOException
    {
    	// Entries are drawn only while field_71441_e is set and there is either no open screen or
    	// the open screen is one of this mod's GuiBase menus.
    	if((mc.field_71462_r == null || (mc.field_71462_r != null && mc.field_71462_r instanceof GuiBase)) && mc.field_71441_e != null && enabled) {
	        for(ItemInfo item : items) {
	        	if(item.isEnabled()) {
		        	// The end coordinates are recomputed from the count text every frame, because
		        	// the text width changes when the count gains or loses digits, for example
		        	// going from 9 to 10.
		        	String count = ""+item.getCount();
		        	item.updateXY(count);
		            dr.renderDisplay(item.getX(), item.getY(), item.getXEnd(), item.getYEnd(), item, count);
	        	}
	        }
    	}
        if(mc.field_71462_r != null) {
        	mc.field_71462_r.func_146269_k();
        }
    }

    @SubscribeEvent
    public void updateInventory(TickEvent e) {
        if((mc.field_71462_r == null || (mc.field_71462_r != null && mc.field_71462_r instanceof GuiBase)) && mc.field_71441_e != null && enabled) {
	        // recount the inventory only every 20 ticks
	        if(this.tickCount >= 20) {
	        	this.tickCount = 0;
	            for(ItemInfo item : items) {
	            	if(item.isEnabled()) {
		            	// Potion entries count matching potions by id and splash flag, custom
		            	// entries match on the CustomItemEnum's special data, and every other
		            	// entry counts stacks of the item with targetedItemId.
		            	item.setCount(item.isPotion() ? InventoryHelper.getPotsFromInv(item.getPotionId(), item.isPotionSplash()) : item.isCustomItem() ? InventoryHelper.getItemStackCountButWithSpecialData(item.getCustomItemEnum()) : InventoryHelper.getItemStackCount(Item.func_150899_d(item.getTargetedItemId())));
	            	}
	            }
	        } else {
	        	// The handler listens for the base TickEvent type, so tickCount advances on every
	        	// tick event delivered here. Starting from 0, it reaches 20 after 20 events, and
	        	// the 21st event does the recount and resets it.
	        	this.tickCount++;
	        }
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if(this.needNewScreen) {
        	// The screen is opened here on the client tick rather than inside the open* calls. The
        	// flag is cleared afterwards so that each request sets the screen only once.
        	mc.func_147108_a(this.currentScreen);
        	this.needNewScreen = false;
        }
    }

    public void setModEnabled(boolean enabled) {this.enabled = enabled;}
    public boolean getModEnabled() {return this.enabled;}

    public ItemInfo[] getItems() {return this.items;}
    public void addItem(ItemInfo item) {
    	// Grows the array by one through a copy, so a caller still holding the array from getItems
    	// keeps the old contents.
    	this.items=Arrays.copyOf(this.items, this.items.length+1);
    	this.items[this.items.length-1]=item;
    }
    public void removeItem(int id) {
    	if(this.items == null || id < 0 || id >= this.items.length) {
    		System.out.println("No removal operation can be performed!!");
    		return;
    	}
    	// Copies every entry except index id; for example, removing id 1 from [a, b, c] gives [a,
    	// c].
    	ItemInfo[] newArray = new ItemInfo[this.items.length-1];
    	int k = 0;
    	for (int i = 0; i < this.items.length; i++) {
    		if (i != id) {
    		newArray[k++] = this.items[i];
    		}
    	}
    	this.items = newArray;
    }

    private void setScreen(int menuID){
        this.needNewScreen = true;
        switch(menuID){
            case 1:{this.currentScreen = new MainMenu(this);break;}
            case 2:{this.currentScreen=new ItemMenu(this);break;}
            case 3:{this.currentScreen=new SettingsGui(this);break;}
            case 5:{this.currentScreen=new PotionGui(this);break;}
            case 6:{this.currentScreen=new CustomItemGui(this);break;}
            // An unknown id still sets needNewScreen, so the previous currentScreen is shown again
            // on the next tick.
            default:{break;}
        }
    }
    private void setScreen(int menuID, boolean editCounter){
        this.needNewScreen = true;
        switch(menuID){
            // Only the colour screen takes the editCounter flag; every other id falls through to
            // the single-argument setScreen.
            case 4:{
            	this.currentScreen=new SettingsColorGui(this, editCounter);
            	break;
            }
            default:{setScreen(menuID);break;}
        }
    }
    public void openMainMenu(){
        setScreen(1);
    }
    public void openItemMenu(){
        setScreen(2);
    }
    public void openPotionGui() {setScreen(5);}
    public void openSettingsGui(){
        setScreen(3);
    }
    public void openCustomItemMenu() {setScreen(6);}
    public void openColorGui(boolean editCounter) {setScreen(4, editCounter);}

    public DisplayRenderer getRenderer() {
    	return this.dr;
    }

    public void saveConfig() {
    	this.configManager.saveConfig(items);
    }
    private void loadConfig() {
    	this.items = this.configManager.getConfig();
    }

    public ItemInfo getCurrentItem(){
        return this.currentItem;
    }
    public void setCurrentItem(ItemInfo currentItem){
        this.currentItem = currentItem;
    }
    public void setCurrentItem(int id){
        setCurrentItem(this.items[id]);
    }
}
