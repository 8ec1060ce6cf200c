// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class class_4189 extends class_437 {
    protected final class_437 field_21335;
    protected final class_315 field_21336;

    public class_4189(class_437 parent, class_315 options) {
        super(class_2561.method_43470("Accessibility Settings"));
        field_21335 = parent;
        field_21336 = options;
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> field_22787.method_1507(field_21335))
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }
}
