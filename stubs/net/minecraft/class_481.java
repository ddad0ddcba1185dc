// Stand-in for Minecraft 1.21.11's CreativeInventoryScreen (class_481), with Fabric API's getSelectedItemGroup().
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_481 extends class_465<class_481.class_483> {
    private static class_1761 field_2896;

    // Opening the screen updates every tab's entries
    public class_481(class_310 client) {
        super(new class_483());
        field_2776 = (client.method_22683().method_4486() - 195) / 2;
        field_2800 = (client.method_22683().method_4502() - 136) / 2;
        class_7706.method_47335().forEach(group -> group.method_47306(new class_1761.class_8128(false)));
    }

    public class_1761 getSelectedItemGroup() {
        return field_2896;
    }

    public void setSelectedTab(class_1761 group) {
        field_2896 = group;
        handler.itemList.clear();
        handler.itemList.addAll(group.getDisplayStacks());
        handler.method_2473(0);
    }

    @Override
    public List<class_2561> method_51454(class_1799 stack) {
        List<class_2561> list = super.method_51454(stack);
        List<class_2561> list2 = new ArrayList<>(list);
        int i = 1;
        // Every group that holds the stack adds its name after the first line; the real screen
        // leaves out the search tab, and for a locked slot can return the plain tooltip.
        for (class_1761 group : class_7706.method_47335()) {
            if (group.contains(stack)) list2.add(i++, group.displayName.method_27661().method_27692(class_124.field_1078));
        }
        return list2;
    }

    public static class class_483 extends class_1703 {
        public final List<class_1799> itemList = new ArrayList<>();
        public int firstRow;

        protected int method_47425(float scroll) {
            return Math.max((int) (scroll * (Math.ceilDiv(itemList.size(), 9) - 5) + 0.5), 0);
        }

        // The 5x9 visible slots show itemList from this row on
        public void method_2473(float position) {
            firstRow = method_47425(position);
        }
    }
}
