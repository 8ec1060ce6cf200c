// Stand-in for Minecraft (stubs/).
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    /**
     * Only the pose matrix turns here, while Minecraft's pose stack also rotates a normal matrix.
     */
    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** The top matrix as position and rotation angles in degrees. */
    @Override
    public String toString() {
        Vector3f position = stack.peek().getTranslation(new Vector3f());
        Vector3f angles = stack.peek().getEulerAnglesXYZ(new Vector3f());
        return String.format(Locale.ROOT, "pos (%.2f, %.2f, %.2f) rot (%.0f, %.0f, %.0f)", position.x, position.y, position.z,
                Math.toDegrees(angles.x), Math.toDegrees(angles.y), Math.toDegrees(angles.z));
    }
}
