// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_10444 {
    class_1799 stack;
    class_811 context;

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outline) {
        queue.submitItem(stack, context, matrices);
    }
}
