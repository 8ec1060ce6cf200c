// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_11659 {
    public void submitItem(class_1799 stack, class_811 context, class_4587 pose) {
        System.out.println("held " + stack.getItem() + " " + context + " " + pose);
    }
}
