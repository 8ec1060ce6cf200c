// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_10442 {
    public void method_65598(class_10444 state, class_1799 stack, class_811 context, class_1937 world, class_1309 entity, int seed) {
        state.stack = stack;
        state.context = context;
    }
}
