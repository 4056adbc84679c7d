// Stand-in for Minecraft's MatrixStack (intermediary class_4587): plain, not the game.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    /**
     * Position matrices only; the game's entries also carry normal matrices.
     */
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

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    Matrix4f peek() {
        return stack.peek();
    }

    /** Translation and turn about Y of the current matrix, as the console prints them. */
    String describe() {
        Matrix4f m = stack.peek();
        Vector3f t = m.getTranslation(new Vector3f());
        return String.format("at %.1f %.1f %.1f turn %.1f", t.x, t.y, t.z, Math.toDegrees(Math.atan2(m.m20(), m.m00())));
    }
}
