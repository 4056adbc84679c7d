// Stand-in for Fabric Loader's transforming class loader: game, stand-in and mod classes are
// defined here after Mixin has transformed them; everything else comes from the parent.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;

public class GameClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    public GameClassLoader(ClassLoader parent) {
        super(parent);
    }

    /**
     * Only the package prefix decides which classes are read and run through Mixin. Any class
     * outside these prefixes, including a mod class in another package, comes from the parent
     * untransformed. The launcher's own package is always left to the parent.
     */
    static boolean isGameClass(String name) {
        return (name.startsWith("net.minecraft.") || name.startsWith("net.fabricmc.") || name.startsWith("com.mojang.")
                || name.startsWith("playerutils.")) && !name.startsWith("net.fabricmc.loader.launch.");
    }

    byte[] readClass(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    boolean isLoaded(String name) {
        return findLoadedClass(name) != null;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isGameClass(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes;
                try {
                    bytes = readClass(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                bytes = StandInMixinService.transformer().transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }
}
