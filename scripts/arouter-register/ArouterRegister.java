/*
 * Build step (process-classes): does what ARouter's Gradle register plugin does at build time.
 * It finds every route table (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) in
 * the classes folder and rewrites LogisticsCenter.loadRouterMap there to call register("...") for
 * each, so ARouter.init loads the tables without scanning dex files (which this build has none of).
 *
 * Usage: java -cp asm.jar scripts/arouter-register/ArouterRegister.java <classes folder>
 * Re-running it on an already rewritten class gives the same result.
 */

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class ArouterRegister {

    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static final String[] PREFIXES = {"ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$"};

    public static void main(String[] args) throws IOException {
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
