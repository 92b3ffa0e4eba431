/*
 * Fills and reads the item-type, group and category combo boxes of an inventory master form.
 * setCBox must run first to hand over the boxes. loadGroupNCategory must run before LoadGroups,
 * LoadCategories or the getters, since they read the lists it fills. Each group and category box
 * item is a KeyValue of record id and name, added in list order, so a box index points at the same
 * index in its list; getSelectedGroup, getSelectedCategory and LoadCategories rely on that match,
 * and the reload methods keep it.
 */
package px.cbw.inv.entr;

import com.peasx.desktop.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;

import px.accounts.v3.models.Statutory;
import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.xtra.SundryMaster;

import uistyle.dialog.ui.InfoLayer;

public class Utils__Inv_Master {

	public Utils__Inv_Master(JInternalFrame frame) {
		this.frame = frame;
	}

	
	/**
	 * Stores the four boxes in fields; every load and select method reads these fields, so this
	 * call comes before them.
	 */
	public void setCBox(
						JComboBox boxItemType,
						JComboBox boxGroup,
						JComboBox boxCategory,
						JComboBox boxTpType) {
		
		this.boxItemType = boxItemType;
		this.boxGroup = boxGroup;
		this.boxCategory = boxCategory;
		this.boxTpType = boxTpType;
		
	}

	
	public void loadItemsTypes(){
		
		// Adds plain strings, so unlike the group and category boxes this box carries no ids.
		for ( String type: InvCategory.SupplyTypes.listOfTypes) {
			boxItemType.addItem(type);
		}
	}
	
	public void loadGroupNCategory() {

		
		// Only fetches the two lists; nothing appears on screen until LoadGroups runs.
		groupList = new CategoryList().loadGroup().getList();
		categoryList = new CategoryList().loadCategory().getList();
		
	}

	public void LoadGroups() {

		// Clearing first stops a repeated call from appending duplicates and keeps box indexes
		// equal to list indexes.
		if (boxGroup.getItemCount() > 0) {
			boxGroup.removeAllItems();
		}
		
		if (boxCategory.getItemCount() > 0) {
			boxCategory.removeAllItems();
		}
		
		for (InvCategory item : groupList) {
			boxGroup.addItem(new KeyValue(item.getId(), item.getCategoryName()));
		}
		
		for (InvCategory item : categoryList) {
			boxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
		}

	}
	
	public void LoadCategories() {
			
		// Selects the category whose id equals the chosen group's id, using the list index as the
		// box index; for example, group id 7 with category ids [3, 7, 9] selects index 1. With no
		// match the selection stays, and a group must be selected.
		KeyValue item = (KeyValue)boxGroup.getSelectedItem();
		long id = item.getLong();
		
		for(int i=0; i<categoryList.size(); i++) {	
			if(categoryList.get(i).getId() == id) {
				boxCategory.setSelectedIndex(i);
				break;
			}
		}



	}
	
	public void reloadGroup() {

		groupList = new CategoryList().loadGroup().getList();
		if (boxGroup.getItemCount() > 0) {
			boxGroup.removeAllItems();
		}
		for (InvCategory item : groupList) {
			boxGroup.addItem(new KeyValue(item.getId(), item.getCategoryName()));
		}


	}

	public void reloadCategory() {

		categoryList = new CategoryList().loadCategory().getList();
		if (boxCategory.getItemCount() > 0) {
			boxCategory.removeAllItems();
		}
		for (InvCategory item : categoryList) {
			boxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
		}
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public ArrayList<Statutory> getTaxList() {
		return taxList;
	}

	public ArrayList<InvCategory> getGroups() {
		return groupList;
	}

	public ArrayList<InvCategory> getCategories() {
		return categoryList;
	}
	
	public void setSelectedGroup(long groupId) {

		// Scans the box items rather than groupList, printing each id checked; with no match the
		// current selection is kept.
		for (int i = 0; i < boxGroup.getItemCount(); i++) {
			KeyValue item = (KeyValue) boxGroup.getItemAt(i);
			System.out.println("GroupId: " + item.getLong());
			if (item.getLong() == groupId) {
				boxGroup.setSelectedIndex(i);
				break;
			}
		}

	}

	public void setSelectedCategory(long categoryId) {

		for (int i = 0; i < boxCategory.getItemCount(); i++) {
			KeyValue item = (KeyValue) boxCategory.getItemAt(i);
			System.out.println("CategoryId: " + item.getLong());
			if (item.getLong() == categoryId) {
				boxCategory.setSelectedIndex(i);
				break;
			}
		}

	}
	
	public InvCategory getSelectedGroup() {
		// With nothing selected the index is -1 and ArrayList.get throws
		// IndexOutOfBoundsException.
		return groupList.get(boxGroup.getSelectedIndex());
	}

	public InvCategory getSelectedCategory() {
		return categoryList.get(boxCategory.getSelectedIndex());
	}
	
	boolean editMode = false;

	/**
	 * Both lists stay null until loadGroupNCategory or a reload method runs.
	 */
	ArrayList<InvCategory> groupList;
	ArrayList<InvCategory> categoryList;
	ArrayList<Statutory> taxList;
	ArrayList<SundryMaster> brandList;
	InvCategory invGroup;

	InfoLayer duplicateItem;

	JInternalFrame frame;

	JComboBox boxItemType;
	JComboBox boxGroup;
	JComboBox boxCategory;
	JComboBox boxTpType;
	


}
