// Robolectric shadow of dalvik.system.DexFile, the stand-in for the device's dex: it lists the
// classes on the JVM class path, so that ARouter finds its route classes.
package com.dalvitor.shadows;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Replaces DexFile in tests: the constructor ignores its file name, unlike the real class, which
 * opens that dex, and entries() lists the .class files of class-path directories and jars as
 * dotted class names.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = new File(entry).toPath();
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.forEach(f -> add(names, root.relativize(f).toString()));
                }
            } else if (Files.isRegularFile(root)) {
                try (ZipFile jar = new ZipFile(root.toFile())) {
                    jar.stream().forEach(e -> add(names, e.getName()));
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String file) {
        if (file.endsWith(".class")) {
            names.add(file.substring(0, file.length() - 6).replace(File.separatorChar, '.').replace('/', '.'));
        }
    }
}
