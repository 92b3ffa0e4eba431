/*
 * Fills a Swing combo box with category names paired with their ids and keeps the matching
 * InvCategory list, so a combo index maps straight to a list entry. setCBoxs must come first;
 * loadCatList fetches the list from the database while setCatList takes a given one, and both
 * clear the box before refilling it in list order, which the selection methods rely on.
 */
package px.cbw.inv.category.util;

import com.peasx.desktop.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JComboBox;

import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.models.inv.InvCategory;

/**
 * Helper to get categories from the database, load them into cbxCategory,
 * get the selected category object and set the selected category by
 * category id.
 */
public class CBoxUtils_Cats {

    public void setCBoxs(JComboBox cbxCategory){
        this.cbxCategory = cbxCategory;
    }
       
    public void loadCatList() {
        catList = new CategoryList().loadCategory().getList();
        
        if (cbxCategory.getItemCount() > 0) {
            cbxCategory.removeAllItems();
        }
       
        for (InvCategory item : catList) {            
            cbxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));           
        }
    }
    
    public void setCatList(ArrayList<InvCategory> catList) {
        this.catList = catList;
        if (cbxCategory.getItemCount() > 0) {
            cbxCategory.removeAllItems();
        }

        for (InvCategory item : catList) {
            cbxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }

    /**
     * Selects the first entry whose id matches; with no match the current selection stays as it
     * was.
     */
    public void setSelectedCategory(long catId) {
        for (int i = 0 ; i < catList.size(); i++) {
            if (catList.get(i).getId() == catId) {
                cbxCategory.setSelectedIndex(i);
                break;
            }
        }  
    }

    /**
     * With nothing selected the index is -1, and ArrayList.get throws for it.
     */
    public InvCategory getSelectedCategory() {
        return catList.get(cbxCategory.getSelectedIndex());
    }

    public ArrayList<InvCategory> getCatList() {
        return catList;
    }
       
    ArrayList<InvCategory> catList = new ArrayList<>();
   
    JComboBox cbxCategory;
}
