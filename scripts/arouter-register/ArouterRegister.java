/*
 * Build steps for ARouter, which the Gradle build did with its plugins:
 * - register (process-classes): does what ARouter's register plugin does. It finds every route
 *   table (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) in the classes folder
 *   and rewrites LogisticsCenter.loadRouterMap there to call register("...") for each, so
 *   ARouter.init loads the tables without scanning dex files (which this build has none of).
 * - --jetify (process-sources, after the AAR classes are unpacked): arouter-api 1.5.2 (and the
 *   other support-library AARs named after the folder, e.g. mosby and adapterdelegates3) are built on
 *   the support library; like Jetifier, this points their support-library references at AndroidX,
 *   so ARouter takes AndroidX ActivityOptionsCompat and sets the arguments of AndroidX fragments.
 *
 * Usage: java -cp asm.jar:asm-commons.jar scripts/arouter-register/ArouterRegister.java <classes folder>
 *        java -cp asm.jar:asm-commons.jar scripts/arouter-register/ArouterRegister.java --jetify <classes folder> <package>...
 * Re-running either step on its own output gives the same result.
 */

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class ArouterRegister {

    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static final String[] PREFIXES = {"ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$"};

    /** Support-library classes (and their nested classes) and their AndroidX names. */
    private static final Map<String, String> ANDROIDX = Map.ofEntries(
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"),
            Map.entry("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"));

    public static void main(String[] args) throws IOException {
        if (args[0].equals("--jetify")) {
            for (int i = 2; i < args.length; i++) {
                jetify(Path.of(args[1]), args[i]);
            }
            return;
        }
        Path classes = Path.of(args[0]);
        Path center = classes.resolve(CENTER + ".class");
        if (!Files.exists(center)) {
            throw new IllegalStateException("no " + center + ": arouter-api's classes must be unpacked first");
        }
        List<String> tables = findTables(classes.resolve(ROUTES));
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) {
                    return mv;
                }
                // The new body replaces the old one: registerByPlugin = false; register(...)...; return.
                // register() marks registerByPlugin true for each table it loads.
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String table : tables) {
                    mv.visitLdcInsn(table);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("arouter-register: " + tables.size() + " route tables registered in " + center);
    }

    private static String androidx(String name) {
        if (name.startsWith("android/support/annotation/")) {
            return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        }
        int nested = name.indexOf('$');
        String outer = nested < 0 ? name : name.substring(0, nested);
        String mapped = ANDROIDX.get(outer);
        return mapped == null ? name : mapped + name.substring(outer.length());
    }

    private static void jetify(Path classes, String pkg) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return androidx(internalName);
            }
        };
        Path root = classes.resolve(pkg.replace('.', '/'));
        if (!Files.isDirectory(root)) {
            throw new IllegalStateException("no " + root + ": its AAR's classes must be unpacked first");
        }
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int changed = 0;
        for (Path file : files) {
            byte[] before = Files.readAllBytes(file);
            ClassReader reader = new ClassReader(before);
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            byte[] after = writer.toByteArray();
            if (!java.util.Arrays.equals(before, after)) {
                Files.write(file, after);
                changed++;
            }
        }
        System.out.println("arouter-register: " + changed + " classes in " + pkg + " pointed at AndroidX");
    }

    private static List<String> findTables(Path routes) throws IOException {
        List<String> tables = new ArrayList<>();
        if (!Files.isDirectory(routes)) {
            return tables;
        }
        try (Stream<Path> files = Files.list(routes)) {
            files.map(p -> p.getFileName().toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - ".class".length()))
                    .filter(n -> Stream.of(PREFIXES).anyMatch(n::startsWith))
                    .sorted()
                    .forEach(n -> tables.add((ROUTES + "/" + n).replace('/', '.')));
        }
        return tables;
    }
}
