// Build tool: rewrites class references in a jar (ASM ClassRemapper). Used to jetify the AARs built on the old
// support library and to relocate the Kotlin Android compiler plugins to the non-embeddable compiler's packages.
// Usage: java -cp <asm jars> build/Remap.java <rules> <in.jar> <out.jar>
// A rule line is "from to" in internal form; "a/b/ c/d/" (trailing slash) maps a package prefix, otherwise a class
// and its nested classes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    public static void main(String[] args) throws IOException {
        Map<String, String> classes = new HashMap<>();
        Map<String, String> prefixes = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.trim().split("\\s+");
            if (p.length != 2) continue;
            (p[0].endsWith("/") ? prefixes : classes).put(p[0], p[1]);
        }
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                int d = name.indexOf('$');
                String outer = d < 0 ? name : name.substring(0, d);
                String to = classes.get(outer);
                if (to != null) return to + name.substring(outer.length());
                for (Map.Entry<String, String> e : prefixes.entrySet())
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[1]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[2]))) {
            Set<String> seen = new HashSet<>();
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                String name = e.getName();
                if (name.endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                    name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                }
                if (!seen.add(name)) continue;
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
