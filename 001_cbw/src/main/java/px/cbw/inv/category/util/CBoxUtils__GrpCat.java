/*
 * Keeps two Swing combo boxes, one of groups and one of categories, in step with two InvCategory
 * lists, so each box index names the list entry at that index. After setCBoxs, either
 * fetchBothFromDb followed by setCboxItems fills both, or resetGroups and resetCategories reload
 * and rebuild one box each; the selection methods then map between ids and indices.
 */
package px.cbw.inv.category.util;

import com.peasx.desktop.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JComboBox;

import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.models.inv.InvCategory;

/**
 * Helper to get groups and categories from the database, load them into
 * cbxGroup and cbxCategory, get the selected group or category object and
 * set the selected group or category by id.
 */
public class CBoxUtils__GrpCat {
    
    public void setCBoxs(JComboBox cbxGroup, JComboBox cbxCategory){
        this.cbxGroup = cbxGroup;
        this.cbxCategory = cbxCategory;
    }
    
    /**
     * Only refreshes the lists; the boxes keep their old items until setCboxItems or a reset runs,
     * so indices can fall out of step in between.
     */
    public void fetchBothFromDb() {
        groupList = new CategoryList().loadGroup().getList();
        catList = new CategoryList().loadCategory().getList();
    }
    
    /**
     * Appends without clearing, so it expects empty boxes; items already present would shift every
     * index away from its list entry.
     */
    public void setCboxItems() {
        for (InvCategory item : groupList) {
            cbxGroup.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
        for (InvCategory item : catList) {
            cbxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }
    
    public void resetGroups() {
        groupList = new CategoryList().loadGroup().getList();
        if (cbxGroup.getItemCount() > 0) {
            cbxGroup.removeAllItems();
        }
        for (InvCategory item : groupList) {
            cbxGroup.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }
    
    public void resetCategories() {
        catList = new CategoryList().loadCategory().getList();
        if (cbxCategory.getItemCount() > 0) {
            cbxCategory.removeAllItems();
        }
        for (InvCategory item : catList) {
            cbxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }
    
    /**
     * The first id match wins; an unknown id leaves the selection as it was.
     */
    public void setSelectedGroup(long groupId) {
        for (int i = 0 ; i < groupList.size(); i++) {
            if (groupList.get(i).getId() == groupId) {
                cbxGroup.setSelectedIndex(i);
                break;
            }
        } 
    }
    
    public void setSelectedCategory(long catId) {
        for (int i = 0 ; i < catList.size(); i++) {
            if (catList.get(i).getId() == catId) {
                cbxCategory.setSelectedIndex(i);
                break;
            }
        }  
    }
    
    /**
     * Throws from ArrayList.get when the box has no selection, since the index is then -1.
     */
    public InvCategory getSelectedGroup() {
        return groupList.get(cbxGroup.getSelectedIndex());
    }
    
    public InvCategory getSelectedCategory() {
        return catList.get(cbxCategory.getSelectedIndex());
    }
    
    public ArrayList<InvCategory> getGroupList() {
        return groupList;
    }
    
    public ArrayList<InvCategory> getCatList() {
        return catList;
    }
    
    ArrayList<InvCategory>groupList = new ArrayList<>();
    ArrayList<InvCategory>catList = new ArrayList<>();
    
    JComboBox cbxGroup;
    JComboBox cbxCategory;
}
