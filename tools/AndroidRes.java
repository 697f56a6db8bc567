// Android resource + AAR preparation for a plain Maven build (run with the JDK 17 source launcher:
//   java tools/AndroidRes.java key=value ...).
// Steps (each skipped when its output is newer than its inputs):
//  1. every target/aar-files/*.aar: classes.jar + libs/*.jar are unpacked into classesDir
//     (target/classes, so kotlinc, javac and surefire all see them); res/ is unpacked into
//     work/aars/<name>/res with <macro> resources expanded (Debian's aapt2 2.19 predates macros);
//     the AAR's manifest package goes to the --extra-packages list. Classes that still name the
//     support library (ARouter 1.5.2) are jetified: their constant pools name the androidx classes.
//  2. the API-35 framework resources.arsc from android-all is rewritten into the pre-API-34 layout
//     (dense 32-bit entry offsets, no compact entries) so Debian's aapt2 can use it with -I.
//  3. aapt2 compile per AAR and for the app res dirs; aapt2 link -> resources.ap_ (for Robolectric's
//     android_resource_apk) + R.java for the app package, every extra R package and every AAR package.
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares Android resources and compiled R classes for a plain Maven build, driven by key=value
 * arguments held in the shared static map a. main runs in a fixed order. It prunes classesDir down
 * to the files listed in classes.lst and r-classes.lst, then unpacks, jetifies and aapt2-compiles
 * each AAR. It builds a framework apk from a converted resources.arsc, compiles the app res dirs,
 * links everything, and finally compiles the generated R, R2 and BR sources into classesDir. Stamp
 * files and modification times decide which steps rerun. Jetify rewrites class constant pools and
 * XML text, and ArscDowngrade rewrites resource table chunks.
 */
public class AndroidRes {
  /**
   * Every argument by key, with the later value winning when a key repeats. main fills it first,
   * and readList and brNames read it afterwards.
   */
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so "fixedR=a=b" gives key fixedR and value "a=b".
    // An argument without '=' makes substring throw.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    // These six keys are required: a missing one reaches Paths.get as null and fails there.
    Path aarDir = Paths.get(a.get("aarDir"));
    Path classesDir = Paths.get(a.get("classesDir"));
    Path work = Paths.get(a.get("workDir"));
    Path genDir = Paths.get(a.get("genDir"));
    Path androidAll = Paths.get(a.get("androidAll"));
    Path manifest = Paths.get(a.get("manifest"));
    String aapt2 = a.getOrDefault("aapt2", "aapt2");
    // Pieces may be separated by commas or colons. Blank pieces and paths that are not directories
    // are dropped, so "res,,gone:res2" keeps only res and res2 when gone does not exist.
    List<Path> appRes = Arrays.stream(a.getOrDefault("appRes", "").split("[,:]"))
        .filter(s -> !s.isBlank()).map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
    List<String> extraPkgs = new ArrayList<>();
    // The file is optional. Blank lines and lines starting with '#' after trimming are skipped,
    // the same format readList accepts.
    if (a.containsKey("rPackagesFile") && Files.exists(Paths.get(a.get("rPackagesFile"))))
      for (String l : Files.readAllLines(Paths.get(a.get("rPackagesFile"))))
        if (!l.isBlank() && !l.trim().startsWith("#")) extraPkgs.add(l.trim());

    Files.createDirectories(work.resolve("flat"));
    Files.createDirectories(classesDir);
    long t0 = System.currentTimeMillis();

    // 1 + 3a: AARs
    List<Path> aars;
    // Sorting keeps the AAR order, and with it the -R order of the link command, the same on every
    // run.
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    // Relative paths with '/' separators. They are gathered from the previous run's lists before
    // anything is unpacked, so prune keeps the AAR and R classes that are still claimed.
    Set<String> owned = new HashSet<>();
    for (Path aar : aars) {
      Path lst = work.resolve("aars").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve("classes.lst");
      if (Files.exists(lst)) owned.addAll(Files.readAllLines(lst));
    }
    if (Files.exists(work.resolve("r-classes.lst"))) owned.addAll(Files.readAllLines(work.resolve("r-classes.lst")));
    // Pruning runs unless prune=false is passed. It runs before unpacking so freshly unpacked
    // classes are never at risk.
    if (!"false".equals(a.get("prune"))) prune(classesDir, owned);
    List<Path> flats = new ArrayList<>();
    Set<String> libPkgs = new TreeSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aars").resolve(name);
      Path stamp = dir.resolve(".stamp");
      // The AAR is re-unpacked when its stamp is missing or older than the AAR, or when
      // classes.lst is gone. The .aar-name marker lives in classesDir, so losing classesDir also
      // forces a re-unpack even when work is intact.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0
          || !Files.exists(classesDir.resolve(".aar-" + name)) || !Files.exists(dir.resolve("classes.lst"))) {
        // Clearing dir also removes .jetified, so newly unpacked classes are jetified again below.
        deleteTree(dir);
        Files.createDirectories(dir);
        unpackAar(aar, dir, classesDir);
        expandMacros(dir.resolve("res"));
        // The markers are written only after unpacking and macro expansion finish. If either
        // throws, the markers stay absent and the next run retries.
        Files.write(stamp, new byte[0]);
        Files.write(classesDir.resolve(".aar-" + name), new byte[0]);
      }
      // The .jetified marker limits the rewrite to once per unpack. Renamed names no longer match,
      // so a second pass would change nothing, but it would still reread every class.
      if (!Files.exists(dir.resolve(".jetified"))) {
        int n = 0;
        for (String c : Files.readAllLines(dir.resolve("classes.lst")))
          if (c.endsWith(".class") && Jetify.file(classesDir.resolve(c))) n++;
        if (n > 0) System.out.println("[android-res] jetified " + n + " classes of " + name);
        // When any XML changed, the compiled flat zip is deleted so the check below recompiles it
        // even though it is newer than the stamp.
        if (Jetify.res(dir.resolve("res"))) Files.deleteIfExists(work.resolve("flat").resolve(name + ".zip"));
        Files.write(dir.resolve(".jetified"), new byte[0]);
      }
      // An AAR without a manifest or without a package attribute adds no extra package.
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null) libPkgs.add(pkg);
      Path res = dir.resolve("res");
      // An AAR whose res dir is absent, or holds only directories, contributes no -R input.
      if (Files.isDirectory(res) && hasFiles(res)) {
        Path flat = work.resolve("flat").resolve(name + ".zip");
        // The flat is compared with the stamp rather than the AAR, because the stamp is rewritten
        // on every unpack.
        if (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(stamp)) < 0)
          run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
        flats.add(flat);
      }
    }
    long t1 = System.currentTimeMillis();
    System.out.println("[android-res] " + aars.size() + " AARs unpacked/compiled in " + (t1 - t0) + " ms");

    // 2: framework apk for -I
    Path fw = work.resolve("framework-res-35.apk");
    // The framework apk is rebuilt only when it is missing or the android-all jar is newer.
    if (!Files.exists(fw) || Files.getLastModifiedTime(fw).compareTo(Files.getLastModifiedTime(androidAll)) < 0) {
      byte[] arsc = null, man = null;
      try (ZipFile z = new ZipFile(androidAll.toFile())) {
        arsc = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes();
        man = z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes();
      }
      byte[] conv = ArscDowngrade.convert(arsc);
      try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(fw))) {
        zo.putNextEntry(new ZipEntry("AndroidManifest.xml")); zo.write(man); zo.closeEntry();
        ZipEntry ze = new ZipEntry("resources.arsc");
        // A STORED ZipEntry must have its size, compressed size and CRC set before putNextEntry,
        // or ZipOutputStream rejects it.
        ze.setMethod(ZipEntry.STORED); ze.setSize(conv.length); ze.setCompressedSize(conv.length);
        CRC32 crc = new CRC32(); crc.update(conv); ze.setCrc(crc.getValue());
        zo.putNextEntry(ze); zo.write(conv); zo.closeEntry();
      }
      System.out.println("[android-res] framework apk written: " + fw + " (" + conv.length + " bytes arsc)");
    }

    // 3b: app resources (compiled last so they override library resources)
    List<Path> appFlats = new ArrayList<>();
    int i = 0;
    for (Path r : appRes) {
      // Flat names come from each dir's position in appRes: the first dir gives app-0.zip, the
      // second app-1.zip.
      Path flat = work.resolve("flat").resolve("app-" + (i++) + ".zip");
      if (!Files.exists(flat) || newestMtime(r) > Files.getLastModifiedTime(flat).toMillis())
        run(aapt2, "compile", "--dir", r.toString(), "-o", flat.toString());
      appFlats.add(flat);
    }

    // 3c: link
    Path apk = work.resolve("resources.ap_");
    String appPkg = manifestPackage(manifest);
    // The library packages plus the extra packages, minus the app package, which aapt2 already
    // writes from the manifest. The TreeSet keeps the order stable, so the command line compares
    // equal across runs.
    Set<String> all = new TreeSet<>(libPkgs);
    all.addAll(extraPkgs);
    all.remove(appPkg);
    // --auto-add-overlay lets the later -R inputs add resources that earlier inputs never defined.
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-I", fw.toString(), "--manifest", manifest.toString(),
        "--auto-add-overlay", "--java", genDir.toString(), "--output-text-symbols", work.resolve("R.txt").toString(),
        "-o", apk.toString()));
    if (a.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(a.get("minSdk")); }
    if (!all.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", all)); }
    // Library flats come first and app flats last, so with aapt2 link the app's definitions
    // override the libraries'.
    for (Path f : flats) { cmd.add("-R"); cmd.add(f.toString()); }
    for (Path f : appFlats) { cmd.add("-R"); cmd.add(f.toString()); }
    if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
    // R.java files that the tree holds with fixed ids (e.g. com.melritec.crop): their ids are pinned
    // with --stable-ids so that the resources get the values the code was compiled against.
    if (a.containsKey("fixedR")) {
      StringBuilder ids = new StringBuilder();
      // fixedR is a comma-separated list of R.java paths. A "static final class X" line sets the
      // current type, and each decimal int under a non-styleable type becomes a stable-id line.
      // For example, "public static final int logo = 2130837504;" inside class drawable gives
      // "<appPkg>:drawable/logo = 0x7f020000".
      for (String f : a.get("fixedR").split(",")) {
        String type = null;
        for (String l : Files.readAllLines(Paths.get(f))) {
          java.util.regex.Matcher m = java.util.regex.Pattern.compile("static final class (\\w+)").matcher(l);
          if (m.find()) { type = m.group(1); continue; }
          m = java.util.regex.Pattern.compile("static final int (\\w+) = (\\d+);").matcher(l);
          // styleable ints are indexes into attribute arrays, not resource ids, so they are left
          // out. Only decimal values match the pattern.
          if (m.find() && type != null && !type.equals("styleable"))
            ids.append(appPkg).append(':').append(type).append('/').append(m.group(1)).append(" = 0x")
                .append(Integer.toHexString(Integer.parseInt(m.group(2)))).append('\n');
        }
      }
      Path stable = work.resolve("stable-ids.txt");
      Files.writeString(stable, ids.toString());
      cmd.add("--stable-ids"); cmd.add(stable.toString());
    }
    Path rTxt = work.resolve("R.txt");
    // The previous R.txt is read before linking so step 3d can tell whether the symbols changed.
    byte[] oldR = Files.exists(rTxt) ? Files.readAllBytes(rTxt) : new byte[0];
    Path linkStamp = work.resolve("link.cmd");
    String cmdLine = String.join(" ", cmd);
    Path rStamp = classesDir.resolve(".r-classes");
    TreeSet<String> brNames = brNames();
    // The key covers everything the set of R classes depends on besides R.txt: the extra packages,
    // the app package, the R2 and BR package lists, and the BR names.
    String key = String.join(":", all) + "|" + appPkg + "|" + readList("r2PackagesFile") + "|" + readList("brPackagesFile") + "|" + String.join(",", brNames);
    // Linking is skipped only when the command line and the key both match, r-classes.lst exists,
    // and, below, no input is newer than the apk.
    boolean upToDate = Files.exists(apk) && Files.exists(linkStamp) && Files.readString(linkStamp).equals(cmdLine)
        && Files.exists(rStamp) && Files.readString(rStamp).equals(key) && Files.exists(work.resolve("r-classes.lst"));
    if (upToDate) {
      long apkTime = Files.getLastModifiedTime(apk).toMillis();
      // The app res dirs are not compared directly. Their flats were already recompiled above
      // whenever a dir was newer.
      List<Path> ins = new ArrayList<>(flats); ins.addAll(appFlats); ins.add(manifest); ins.add(fw);
      for (Path in : ins) if (Files.getLastModifiedTime(in).toMillis() > apkTime) upToDate = false;
      if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets"))) && newestMtime(Paths.get(a.get("assets"))) > apkTime) upToDate = false;
    }
    // Returning here also skips 3d, which matches because the key and r-classes.lst were just
    // checked.
    if (upToDate) { System.out.println("[android-res] resources.ap_ and R classes up to date"); return; }
    // link.cmd is removed before linking, so a failed aapt2 run leaves no matching stamp and the
    // next run links again.
    Files.deleteIfExists(linkStamp);
    // genDir is cleared so R.java files of packages that left the set are not compiled in 3d.
    deleteTree(genDir);
    Files.createDirectories(genDir);
    run(cmd.toArray(new String[0]));
    Files.writeString(linkStamp, cmdLine);
    long t2 = System.currentTimeMillis();
    System.out.println("[android-res] linked " + apk + " with R for " + (all.size() + 1) + " packages in " + (t2 - t1) + " ms");

    // 3d: R.java -> R*.class straight into classesDir (kotlinc/javac then read them as binaries; this
    // is much faster than handing ~70 copies of a 2 MB R.java to both compilers). Redone only when
    // R.txt, the package lists or the BR names changed.
    boolean same = Arrays.equals(oldR, Files.readAllBytes(rTxt)) && Files.exists(rStamp) && Files.readString(rStamp).equals(key)
        && Files.exists(work.resolve("r-classes.lst"));
    // When R.txt and the key are unchanged, the previous R classes are still in classesDir,
    // because prune kept them through r-classes.lst.
    if (!same) {
      // R2 (ButterKnife: the same ids as R, as constants) and BR (databinding: one id per bindable name
      // that the generated binding classes of the tree use, the same ids in every BR package)
      for (String pk : readList("r2PackagesFile")) {
        // An R2 package must be the app package or one of the extra packages, since only then did
        // aapt2 write its R.java. Otherwise this step throws.
        Path r = genDir.resolve(pk.replace('.', '/')).resolve("R.java");
        if (!Files.exists(r)) throw new IOException("no R for R2 package " + pk);
        // Only the first "public final class R {" is renamed. The nested classes and every value
        // stay identical to R.
        Files.writeString(r.resolveSibling("R2.java"), Files.readString(r).replaceFirst("public final class R \\{", "public final class R2 {"));
      }
      List<String> brPkgs = readList("brPackagesFile");
      if (!brPkgs.isEmpty()) {
        TreeSet<String> names = new TreeSet<>(brNames);
        // _all is removed because it is always emitted first with id 0.
        names.remove("_all");
        for (String pk : brPkgs) {
          StringBuilder sb = new StringBuilder("package " + pk + ";\n\npublic class BR {\n  public static final int _all = 0;\n");
          int id = 1;
          // The remaining names get ids 1, 2 and so on in sorted order. For {item, title}, item =
          // 1 and title = 2 in every BR package.
          for (String n : names) sb.append("  public static final int ").append(n).append(" = ").append(id++).append(";\n");
          Path out = genDir.resolve(pk.replace('.', '/')).resolve("BR.java");
          Files.createDirectories(out.getParent());
          Files.writeString(out, sb.append("}\n").toString());
        }
      }
      List<String> srcs;
      // Every .java file under genDir is compiled, covering R, R2 and BR alike.
      try (Stream<Path> s = Files.walk(genDir)) { srcs = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList()); }
      javax.tools.JavaCompiler jc = javax.tools.ToolProvider.getSystemJavaCompiler();
      // -proc:none skips annotation processing, --release 8 limits the class file version and API
      // to Java 8, and -d writes the classes straight into classesDir.
      List<String> jargs = new ArrayList<>(List.of("-nowarn", "-proc:none", "--release", "8", "-d", classesDir.toString()));
      jargs.addAll(srcs);
      // Null streams make javac use the standard streams. A nonzero result means compile errors.
      int rc = jc.run(null, null, null, jargs.toArray(new String[0]));
      if (rc != 0) throw new IOException("javac of R classes failed");
      // The key is stored only after javac succeeds, so a failure makes 3d run again next time.
      Files.writeString(rStamp, key);
      List<String> rFiles = new ArrayList<>();
      Set<String> rPkgDirs = new HashSet<>();
      // The list holds only R, R2 and BR classes of the relevant package dirs, with '/' separators
      // so they match the relative paths prune compares.
      for (String pk : all) rPkgDirs.add(pk.replace('.', '/'));
      for (String pk : readList("brPackagesFile")) rPkgDirs.add(pk.replace('.', '/'));
      rPkgDirs.add(appPkg.replace('.', '/'));
      for (String d : rPkgDirs) {
        Path pd = classesDir.resolve(d);
        if (!Files.isDirectory(pd)) continue;
        try (Stream<Path> s = Files.list(pd)) {
          // R.class, R$string.class, R2$id.class and BR.class match, while Rx.class does not.
          s.filter(f -> f.getFileName().toString().matches("(R2?|BR)(\\$.*)?\\.class")).forEach(f -> rFiles.add(d + "/" + f.getFileName()));
        }
      }
      Files.write(work.resolve("r-classes.lst"), rFiles);
      System.out.println("[android-res] compiled " + srcs.size() + " R.java into " + classesDir + " in " + (System.currentTimeMillis() - t2) + " ms");
    }
  }

  /**
   * Returns the trimmed, non-blank, non-'#' lines of the file named by key, or an empty list when
   * the key or the file is missing.
   */
  static List<String> readList(String key) throws IOException {
    List<String> out = new ArrayList<>();
    if (a.containsKey(key) && Files.exists(Paths.get(a.get(key))))
      for (String l : Files.readAllLines(Paths.get(a.get(key))))
        if (!l.isBlank() && !l.trim().startsWith("#")) out.add(l.trim());
    return out;
  }

  /** The bindable names the tree's sources use (BR.x), sorted; none when no BR package is asked for. */
  private static TreeSet<String> brNames() throws IOException {
    TreeSet<String> names = new TreeSet<>();
    // Returning early means srcDir is needed only when BR packages are requested.
    if (readList("brPackagesFile").isEmpty()) return names;
    // The \b excludes references such as "MyBR.x", because there is no word boundary between y and
    // B.
    Pattern brRef = Pattern.compile("\\bBR\\.([A-Za-z_][A-Za-z0-9_]*)");
    try (Stream<Path> s = Files.walk(Paths.get(a.get("srcDir")))) {
      for (Path f : s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt")).collect(Collectors.toList())) {
        Matcher m = brRef.matcher(Files.readString(f));
        while (m.find()) names.add(m.group(1));
      }
    }
    return names;
  }

  /**
   * Returns true at the first regular file, so a tree made only of directories counts as empty.
   */
  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * The walk includes the root and every directory. Entries whose time cannot be read count as 0.
   */
  static long newestMtime(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      return s.mapToLong(p -> { try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return 0; } }).max().orElse(0);
    }
  }

  static void unpackAar(Path aar, Path dir, Path classesDir) throws IOException {
    List<String> owned = new ArrayList<>();
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          // The nested jar is read as a stream from the AAR, without extracting it to a temporary
          // file.
          try (ZipInputStream jin = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry je; (je = jin.getNextEntry()) != null; ) {
              String jn = je.getName();
              // Manifests, module-info and signature files belong to a single jar and would
              // collide across jars in classesDir.
              if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")
                  || jn.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
              // normalize plus startsWith drops entries whose names climb out of the target with
              // "..".
              Path out = classesDir.resolve(jn).normalize();
              if (!out.startsWith(classesDir)) continue;
              Files.createDirectories(out.getParent());
              Files.copy(jin, out, StandardCopyOption.REPLACE_EXISTING);
              owned.add(jn);
            }
          }
        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("assets/")) {
          Path out = dir.resolve(n).normalize();
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
    // classes.lst is written last. If unpacking throws, the list is missing, and the check in main
    // redoes the AAR.
    Files.write(dir.resolve("classes.lst"), owned);
  }

  /** Deletes from classesDir everything this tool did not put there (kotlinc leaves the classes of
   * sources that left the subset behind; javac only cleans up its own). Every build therefore
   * compiles the project sources from scratch, like a clean build, but keeps AAR and R classes. */
  static void prune(Path classesDir, Set<String> owned) throws IOException {
    if (!Files.isDirectory(classesDir)) return;
    int n = 0;
    List<Path> all;
    // Reverse order visits children before their parents, so a directory emptied by deletions in
    // this pass is removed in the same pass.
    try (Stream<Path> s = Files.walk(classesDir)) { all = s.sorted(Comparator.reverseOrder()).collect(Collectors.toList()); }
    for (Path p : all) {
      if (p.equals(classesDir)) continue;
      String rel = classesDir.relativize(p).toString().replace(File.separatorChar, '/');
      if (Files.isDirectory(p)) {
        try (Stream<Path> s = Files.list(p)) { if (s.findAny().isEmpty()) Files.delete(p); }
      } else if (!owned.contains(rel) && !rel.startsWith(".")) { Files.delete(p); n++; }
    }
    if (n > 0) System.out.println("[android-res] pruned " + n + " stale files from " + classesDir);
  }

  /**
   * The lazy body with DOTALL ends at the first </macro> and may span lines. Leading whitespace is
   * consumed, so removing a definition leaves no indentation behind.
   */
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** aapt2 2.19 (Android 10) has no <macro>: inline every @macro/x reference and drop the definitions. */
  static void expandMacros(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path p : xmls) {
      // Definitions are read only from values* directories, but references are replaced in every
      // XML file.
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(p);
      if (!s.contains("<macro")) continue;
      Matcher m = MACRO_DEF.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    if (macros.isEmpty()) return;
    for (Path p : xmls) {
      String s = Files.readString(p);
      String t = MACRO_DEF.matcher(s).replaceAll("");
      // Up to five passes resolve macros whose bodies name other macros. Unknown names are left as
      // they are, and quoteReplacement keeps any $ or \ in a body literal.
      for (int k = 0; k < 5 && t.contains("@macro/"); k++)
        t = MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
      // Only changed files are rewritten, so untouched files keep their modification times.
      if (!t.equals(s)) Files.writeString(p, t);
    }
  }

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    // The pattern requires whitespace right before package. For <manifest xmlns:android="…"
    // package="com.x"> it returns com.x, and it returns null when there is no such attribute.
    Matcher x = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  static void run(String... cmd) throws IOException, InterruptedException {
    // inheritIO sends aapt2's output and errors to this process's console.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // The message is capped at 400 characters because the link command carries many -R paths.
    if (rc != 0) throw new IOException("command failed (" + rc + "): " + String.join(" ", cmd).substring(0, Math.min(400, String.join(" ", cmd).length())));
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order deletes files before the directories that hold them.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }

  /** What Jetifier does on a device build: the support library's names in an AAR's classes become
   * their androidx names (constant pool Utf8 entries only; indexes and code stay as they are). */
  static class Jetify {
    /**
     * Keys and values are in slash form, as class names appear in class files.
     */
    static final Map<String, String> NAMES = new HashMap<>();
    static {
      String[][] n = {
        {"v4/app/Fragment", "fragment/app/Fragment"},
        {"v4/app/ActivityCompat", "core/app/ActivityCompat"},
        {"v4/app/ActivityOptionsCompat", "core/app/ActivityOptionsCompat"},
        {"v4/content/ContextCompat", "core/content/ContextCompat"},
        {"v4/graphics/drawable/RoundedBitmapDrawable", "core/graphics/drawable/RoundedBitmapDrawable"},
        {"v4/graphics/drawable/RoundedBitmapDrawableFactory", "core/graphics/drawable/RoundedBitmapDrawableFactory"},
        {"v4/view/MotionEventCompat", "core/view/MotionEventCompat"},
        {"v4/view/ViewCompat", "core/view/ViewCompat"},
        {"v4/view/ViewPropertyAnimatorCompat", "core/view/ViewPropertyAnimatorCompat"},
        {"v4/view/ViewPropertyAnimatorListener", "core/view/ViewPropertyAnimatorListener"},
        {"v4/view/ViewPropertyAnimatorListenerAdapter", "core/view/ViewPropertyAnimatorListenerAdapter"},
        {"v4/view/ViewPager", "viewpager/widget/ViewPager"},
        {"v4/view/PagerAdapter", "viewpager/widget/PagerAdapter"},
        {"v7/app/ActionBar", "appcompat/app/ActionBar"},
        {"v7/app/AppCompatActivity", "appcompat/app/AppCompatActivity"},
        {"v7/app/AppCompatDialog", "appcompat/app/AppCompatDialog"},
        {"v7/widget/AppCompatImageView", "appcompat/widget/AppCompatImageView"},
        {"v7/widget/Toolbar", "appcompat/widget/Toolbar"},
        {"v7/widget/ViewStubCompat", "appcompat/widget/ViewStubCompat"},
        {"v7/widget/RecyclerView", "recyclerview/widget/RecyclerView"},
        {"v7/widget/GridLayoutManager", "recyclerview/widget/GridLayoutManager"},
        {"v7/widget/LinearLayoutManager", "recyclerview/widget/LinearLayoutManager"},
        {"v7/widget/helper/ItemTouchHelper", "recyclerview/widget/ItemTouchHelper"}};
      // For example, "v7/widget/Toolbar" maps android/support/v7/widget/Toolbar to
      // androidx/appcompat/widget/Toolbar.
      for (String[] e : n) NAMES.put("android/support/" + e[0], "androidx/" + e[1]);
    }
    /** A class name of the map (its nested classes too), or any support annotation. */
    static final Pattern NAME = Pattern.compile("android([/.])support\\1(annotation\\1(?=[A-Z])|(?:"
        + NAMES.keySet().stream().map(k -> k.substring("android/support/".length()).replace("/", "\\1"))
            .sorted(Comparator.comparing(String::length).reversed()).collect(Collectors.joining("|"))
        + ")(?![A-Za-z0-9_]))");

    /**
     * Group 1 captures '/' or '.', and \1 forces one separator throughout a name. The lookahead
     * stops partial matches like ViewPagerX but still allows nested names like ViewPager$Listener.
     * "Landroid/support/v4/app/Fragment;" becomes "Landroidx/fragment/app/Fragment;", and
     * "android.support.annotation.NonNull" becomes "androidx.annotation.NonNull".
     */
    static String rename(String u) {
      Matcher m = NAME.matcher(u);
      if (!m.find()) return u;
      StringBuilder sb = new StringBuilder();
      do {
        // The matched name is normalised to slashes for the NAMES lookup, and the replacement is
        // converted back to the original separator.
        String sep = m.group(1), name = m.group().replace(sep, "/");
        String to = m.group(2).startsWith("annotation") ? "androidx/annotation/" : NAMES.get(name);
        m.appendReplacement(sb, Matcher.quoteReplacement(to.replace("/", sep)));
      } while (m.find());
      m.appendTail(sb);
      return sb.toString();
    }

    /** The AAR's layouts and other XML name views by class: the same renames, dotted. */
    static boolean res(Path res) throws IOException {
      if (!Files.isDirectory(res)) return false;
      boolean changed = false;
      List<Path> xmls;
      try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
      for (Path p : xmls) {
        String x = Files.readString(p), y = rename(x);
        if (!y.equals(x)) { Files.writeString(p, y); changed = true; }
      }
      return changed;
    }

    /**
     * rewrite returns the very same array when nothing changed, so comparing references is the
     * change signal.
     */
    static boolean file(Path cls) throws IOException {
      byte[] in = Files.readAllBytes(cls);
      byte[] out = rewrite(in);
      if (out != in) Files.write(cls, out);
      return out != in;
    }

    /**
     * After the magic, minor and major versions, the pool count sits at offset 8, and entries run
     * from index 1 to count - 1. Only Utf8 entries (tag 1) are rewritten. The entry count is
     * unchanged, so every later index stays valid, and everything after the pool is copied
     * verbatim.
     */
    static byte[] rewrite(byte[] in) {
      ByteBuffer b = ByteBuffer.wrap(in);
      if (in.length < 10 || b.getInt(0) != 0xCAFEBABE) return in;
      ByteArrayOutputStream o = new ByteArrayOutputStream(in.length + 256);
      o.write(in, 0, 10);
      int n = b.getShort(8) & 0xFFFF, p = 10;
      boolean changed = false;
      for (int i = 1; i < n; i++) {
        int tag = in[p] & 0xFF, len;
        if (tag == 1) {
          int l = b.getShort(p + 1) & 0xFFFF;
          // ISO_8859_1 maps each byte to one char and back, so the class file's bytes round-trip
          // unchanged while rename sees ASCII names as text.
          String u = new String(in, p + 3, l, StandardCharsets.ISO_8859_1), r = rename(u);
          if (!r.equals(u)) {
            byte[] nu = r.getBytes(StandardCharsets.ISO_8859_1);
            // The new length is written big-endian. A longer androidx name shifts the rest of the
            // file, which is harmless because class files refer to constants by index, not offset.
            o.write(1); o.write(nu.length >> 8); o.write(nu.length & 0xFF); o.write(nu, 0, nu.length);
            p += 3 + l; changed = true; continue;
          }
          len = 3 + l;
        } else if (tag == 5 || tag == 6) { len = 9; i++; }
        else if (tag == 3 || tag == 4 || (tag >= 9 && tag <= 12) || tag == 17 || tag == 18) len = 5;
        else if (tag == 15) len = 4;
        else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) len = 3;
        else throw new IllegalStateException("constant pool tag " + tag);
        o.write(in, p, len);
        p += len;
      }
      if (!changed) return in;
      o.write(in, p, in.length - p);
      return o.toByteArray();
    }
  }

  /** Rewrites an Android 14+ resources.arsc (sparse / 16-bit offsets / compact entries) into the
   * dense, 32-bit-offset, full-entry layout that Android 10's libandroidfw (Debian aapt2) reads. */
  static class ArscDowngrade {
    /**
     * Chunk type ids from the resource table format. Chunks of the staged alias type are dropped
     * while a package is converted.
     */
    static final int RES_TABLE_PACKAGE = 0x0200, RES_TABLE_TYPE = 0x0201, RES_TABLE_TYPE_SPEC = 0x0202, STAGED_ALIAS = 0x0206;

    static byte[] convert(byte[] in) {
      ByteBuffer b = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
      // The table header size is at offset 2. The header, including the package count, is copied
      // as is.
      int hs = b.getShort(2) & 0xffff;
      ByteArrayOutputStream out = new ByteArrayOutputStream(in.length * 2);
      out.write(in, 0, hs);
      int o = hs;
      // Top-level chunks such as the global string pool and packages are walked by the size at
      // offset 4. Packages are converted and all other chunks are copied.
      while (o < in.length) {
        int type = b.getShort(o) & 0xffff, size = b.getInt(o + 4);
        if (type == RES_TABLE_PACKAGE) writeBytes(out, convertPackage(b, o));
        else out.write(in, o, size);
        o += size;
      }
      byte[] r = out.toByteArray();
      // Converted packages can grow, so the total size at offset 4 is patched afterwards.
      ByteBuffer.wrap(r).order(ByteOrder.LITTLE_ENDIAN).putInt(4, r.length);
      return r;
    }

    static void writeBytes(ByteArrayOutputStream o, byte[] x) { o.write(x, 0, x.length); }

    /**
     * The package header is copied, then child chunks are walked in order. Each typeSpec records
     * its entry count by type id, because a sparse type does not carry the full count and its spec
     * comes before it.
     */
    static byte[] convertPackage(ByteBuffer b, int start) {
      int hs = b.getShort(start + 2) & 0xffff, size = b.getInt(start + 4);
      ByteArrayOutputStream out = new ByteArrayOutputStream(size * 2);
      byte[] hdr = new byte[hs];
      b.get(start, hdr);
      writeBytes(out, hdr);
      Map<Integer, Integer> specCounts = new HashMap<>();
      int o = start + hs;
      while (o < start + size) {
        int type = b.getShort(o) & 0xffff, csize = b.getInt(o + 4);
        if (type == RES_TABLE_TYPE_SPEC) {
          // In a typeSpec chunk the type id byte is at offset 8 and the entry count at offset 12.
          specCounts.put(b.get(o + 8) & 0xff, b.getInt(o + 12));
          byte[] c = new byte[csize]; b.get(o, c); writeBytes(out, c);
        } else if (type == RES_TABLE_TYPE) {
          // With no spec recorded, get yields null and convertType starts from zero entries,
          // growing as sparse indexes demand.
          writeBytes(out, convertType(b, o, specCounts.get(b.get(o + 8) & 0xff)));
        } else if (type == STAGED_ALIAS) {
          // dropped: unknown to Android 10
        } else {
          byte[] c = new byte[csize]; b.get(o, c); writeBytes(out, c);
        }
        o += csize;
      }
      byte[] r = out.toByteArray();
      ByteBuffer rb = ByteBuffer.wrap(r).order(ByteOrder.LITTLE_ENDIAN);
      // The package size at offset 4 is patched to the rebuilt length.
      rb.putInt(4, r.length);
      // typeStrings / keyStrings offsets are relative to the package start and precede all types: unchanged.
      return r;
    }

    /**
     * Flags sit at offset 9 (0x01 sparse, 0x02 16-bit offsets), the entry count at 12 and
     * entriesStart at 16, with the offset table right after the header. offs ends up holding one
     * offset per index, with -1 for no entry.
     */
    static byte[] convertType(ByteBuffer b, int o, Integer specCount) {
      int hs = b.getShort(o + 2) & 0xffff;
      int flags = b.get(o + 9) & 0xff;
      int count = b.getInt(o + 12);
      int entriesStart = b.getInt(o + 16);
      boolean sparse = (flags & 0x01) != 0, off16 = (flags & 0x02) != 0;
      int n = sparse ? (specCount != null ? specCount : 0) : count;
      int[] offs = new int[n];
      Arrays.fill(offs, -1);
      for (int i = 0; i < count; i++) {
        if (sparse) {
          // A sparse element is {uint16 index, uint16 offset/4}, so the pair (3, 5) sets offs[3] =
          // 20.
          int idx = b.getShort(o + hs + 4 * i) & 0xffff, eo = (b.getShort(o + hs + 4 * i + 2) & 0xffff) * 4;
          // An index past the spec count grows the array, filling new slots with zero.
          if (idx >= n) { n = idx + 1; offs = Arrays.copyOf(offs, n); }
          offs[idx] = eo;
        } else if (off16) {
          int v = b.getShort(o + hs + 2 * i) & 0xffff;
          // The stored value is the offset divided by 4, and 0xffff means no entry: 0x0006 gives
          // 24.
          offs[i] = v == 0xffff ? -1 : v * 4;
        } else {
          // The 32-bit value is taken as is, and 0xFFFFFFFF reads as -1, the no-entry mark.
          offs[i] = b.getInt(o + hs + 4 * i);
        }
      }
      ByteArrayOutputStream entries = new ByteArrayOutputStream();
      int[] newOffs = new int[n];
      // Entries are rewritten in index order and packed one after another. Indexes that shared one
      // offset therefore each get their own copy.
      for (int i = 0; i < n; i++) {
        if (offs[i] < 0) { newOffs[i] = -1; continue; }
        newOffs[i] = entries.size();
        int e = o + entriesStart + offs[i];
        int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
        ByteBuffer w;
        // The compact entry becomes a 16-byte pair: an 8-byte header {size 8, flags, uint32 key},
        // then an 8-byte value {size 8, res0 0, dataType, data}. Masking with 0x00f7 clears both
        // the compact bit 0x08 and the data type kept in the upper byte.
        if ((eflags & 0x0008) != 0) { // compact: {uint16 key, uint16 flags(dataType<<8|flags), uint32 data}
          int key = esize, dataType = eflags >> 8, data = b.getInt(e + 4);
          w = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
          w.putShort((short) 8).putShort((short) (eflags & 0x00f7)).putInt(key);
          w.putShort((short) 8).put((byte) 0).put((byte) dataType).putInt(data);
        } else if ((eflags & 0x0001) != 0) { // complex map entry
          // A map entry's count is at offset 12, and each map item is 12 bytes: a 4-byte name plus
          // an 8-byte value. With a 16-byte header and count 3, 52 bytes are copied.
          int cnt = b.getInt(e + 12);
          int len = esize + cnt * 12;
          w = ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN);
          byte[] c = new byte[len]; b.get(e, c); w.put(c);
        } else {
          // A plain entry's value follows its header, and the value's own size field gives its
          // length.
          int vsize = b.getShort(e + esize) & 0xffff;
          int len = esize + vsize;
          w = ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN);
          byte[] c = new byte[len]; b.get(e, c); w.put(c);
        }
        writeBytes(entries, w.array());
      }
      int newHs = hs;
      // The header keeps its size, the offset table takes four bytes per index, and the packed
      // entries follow.
      int newEntriesStart = newHs + 4 * n;
      byte[] ent = entries.toByteArray();
      ByteBuffer r = ByteBuffer.allocate(newEntriesStart + ent.length).order(ByteOrder.LITTLE_ENDIAN);
      byte[] hdr = new byte[hs]; b.get(o, hdr); r.put(hdr);
      // The sparse and 16-bit flags are cleared, and the count, entriesStart and chunk size are
      // set to the dense layout's values.
      r.put(9, (byte) (flags & ~0x03));
      r.putInt(12, n);
      r.putInt(16, newEntriesStart);
      r.putInt(4, newEntriesStart + ent.length);
      r.position(newHs);
      for (int v : newOffs) r.putInt(v);
      r.put(ent);
      return r.array();
    }
  }
}
