#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): prepares what the Android Gradle plugin would.

- unpacks the AARs copied to target/aars: their classes (jetified where they use the old support library) go to
  target/aar-classes, which target/classes starts from at each build, their resources to target/aar/<name>/res
  (rewritten where Debian's aapt v1 rejects them);
- merges the AARs' manifests into the app's (target/AndroidManifest.xml), which installs the app under its application
  id (BuildConfig.APPLICATION_ID) as the Android Gradle plugin does, and runs aapt on it, src/main/res and every AAR's
  res: final R classes for the manifest's own package (de.mineto.app), the two other R packages the code imports and
  every AAR package, plus target/resources.ap_ for Robolectric;
- copies src/main/java and stubs/*/src into target/src-filtered, leaving out the files listed in kept-out.txt, and
  the Room database files among them into target/room-src for Room's processor (kapt);
- relocates the Kotlin Android compiler plugins for the non-embeddable compiler;
- writes Robolectric's test_config.properties.
"""
import glob, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(ROOT, 'target')
TOOLS = os.path.join(T, 'tools')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_PACKAGES = ['com.rewedigital.shop', 'com.usercentrics.sdk.ui']
# The manifest's package names the code's and R's package; the app installs under the application id
NAMESPACE = ET.parse(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')).getroot().get('package')
APPLICATION_ID = re.search(r'APPLICATION_ID = "([^"]+)"', open(os.path.join(
    ROOT, 'src', 'main', 'java', *NAMESPACE.split('.'), 'BuildConfig.java'), encoding='utf-8').read()).group(1)


def tool_cp():
    return os.pathsep.join(glob.glob(os.path.join(TOOLS, 'asm*.jar')))


def remap(rules, src, dst):
    subprocess.run(['java', '-cp', tool_cp(), os.path.join(ROOT, 'build', 'Remap.java'), rules, src, dst], check=True)


def jetifier_rules():
    path = os.path.join(TOOLS, 'jetifier-rules.txt')
    if not os.path.exists(path):
        core = glob.glob(os.path.join(TOOLS, 'jetifier-core-*.jar'))[0]
        with zipfile.ZipFile(core) as z:
            text = z.read('default.generated.config').decode()
        types = json.loads(re.sub(r'^\s*#.*$', '', text, flags=re.M))['map']['types']
        with open(path, 'w') as f:
            f.writelines(f'{a} {b}\n' for a, b in types.items())
    return path


def support_to_androidx_names():
    with open(jetifier_rules()) as f:
        pairs = [l.split() for l in f if l.strip()]
    return {a.replace('/', '.'): b.replace('/', '.') for a, b in pairs}


def uses_support_library(jar):
    with zipfile.ZipFile(jar) as z:
        return any(b'android/support/' in z.read(n) for n in z.namelist() if n.endswith('.class'))


def extract_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.class') and not n.endswith('module-info.class') and not n.startswith('META-INF/versions'):
                z.extract(n, dest)
            elif (n.startswith('META-INF/services/') or n.endswith('.kotlin_module')) and not n.endswith('/'):
                z.extract(n, dest)


def fix_values_xml(path):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def fix_styleable(m):
        body = re.sub(r'<attr\b[^>]*\bname="android:[^"]*"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr\s+name="(android:[^"]+)"\s*/>', once, body)
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', fix_styleable, new, flags=re.S)
    new = re.sub(r'<macro\b[^>]*>.*?</macro>', '', new, flags=re.S)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)


def jetify_res(res, names):
    pattern = re.compile(r'android\.support\.[A-Za-z0-9_.]+')
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        new = pattern.sub(lambda m: names.get(m.group(0), m.group(0)), text)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def unpack_aars():
    classes = os.path.join(T, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs, dirs = [], [], []
    names = None
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        stamp = os.path.join(out, '.unpacked-to-aar-classes')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [j for j in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
                    if os.path.exists(j)]
            support = any(uses_support_library(j) for j in jars)
            for j in jars:
                if support:
                    remap(jetifier_rules(), j, j + '.jetified')
                    j += '.jetified'
                extract_classes(j, classes)
            res = os.path.join(out, 'res')
            if os.path.isdir(res):
                for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
                    fix_values_xml(path)
                for path in glob.glob(os.path.join(res, 'layout*', '*.xml')):
                    text = open(path, encoding='utf-8').read()
                    open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
                if support:
                    names = names or support_to_androidx_names()
                    jetify_res(res, names)
            open(stamp, 'w').close()
        dirs.append(out)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    # target/classes starts from the AAR classes alone, so no class of an earlier compile stays beside the sources
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'kotlin-classes'), ignore_errors=True)
    shutil.copytree(classes, os.path.join(T, 'classes'), copy_function=os.link)
    return packages, res_dirs, merge_manifest(dirs)


ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'


def merge_manifest(aar_dirs):
    """What the Android Gradle plugin's manifest merger does for the parts Robolectric reads: the components, their
    meta-data and the permissions of every AAR's manifest join the app's, with ${applicationId} filled in (in the
    app's too); the package becomes the application id (the app's class names are written in full)."""
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', TOOLS_NS)
    name = '{%s}name' % ANDROID_NS
    app_manifest = ET.fromstring(open(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8')
                                 .read().replace('${applicationId}', APPLICATION_ID))
    app_manifest.set('package', APPLICATION_ID)
    application = app_manifest.find('application')
    components = {(c.tag, c.get(name)): c for c in application}
    permissions = {p.get(name) for p in app_manifest.findall('uses-permission')}
    for d in aar_dirs:
        text = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        lib = ET.fromstring(text.replace('${applicationId}', APPLICATION_ID))
        for p in lib.findall('uses-permission'):
            if p.get(name) not in permissions:
                permissions.add(p.get(name))
                app_manifest.insert(list(app_manifest).index(application), p)
        lib_app = lib.find('application')
        for c in [] if lib_app is None else lib_app:
            if c.tag not in ('activity', 'service', 'receiver', 'provider', 'meta-data'):
                continue
            for a in [a for a in c.attrib if a.startswith('{%s}' % TOOLS_NS)]:
                del c.attrib[a]
            known = components.get((c.tag, c.get(name)))
            if known is None:
                components[(c.tag, c.get(name))] = c
                application.append(c)
            else:
                names = {m.get(name) for m in known.findall('meta-data')}
                known.extend(m for m in c.findall('meta-data') if m.get(name) not in names)
    out = os.path.join(T, 'AndroidManifest.xml')
    ET.ElementTree(app_manifest).write(out, encoding='utf-8', xml_declaration=True)
    return out


def run_aapt(packages, res_dirs, manifest):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    os.makedirs(os.path.join(T, 'r'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen,
           '--output-text-symbols', os.path.join(T, 'r'), '-F', os.path.join(T, 'resources.ap_')]
    for res in [os.path.join(ROOT, 'src', 'main', 'res')] + res_dirs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(EXTRA_PACKAGES + packages) - {NAMESPACE})
    cmd += ['--custom-package', NAMESPACE, '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)


def kept_out():
    path = os.path.join(ROOT, 'kept-out.txt')
    if not os.path.exists(path):
        return set()
    return {l.split()[0] for l in open(path, encoding='utf-8') if l.strip() and not l.startswith('#')}


def filter_sources():
    out = os.path.join(T, 'src-filtered')
    shutil.rmtree(out, ignore_errors=True)
    skip = kept_out()
    roots = [os.path.join(ROOT, 'src', 'main', 'java')] + sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'src')))
    for root in roots:
        for dirpath, _, files in os.walk(root):
            for f in files:
                src = os.path.join(dirpath, f)
                if os.path.relpath(src, ROOT) in skip or not f.endswith(('.kt', '.java')):
                    continue
                dst = os.path.join(out, os.path.relpath(dirpath, root), f)
                if os.path.exists(dst):
                    sys.exit(f'prepare: {os.path.relpath(src, ROOT)} stands twice in the source roots')
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(src, dst)
    room = os.path.join(T, 'room-src')
    shutil.rmtree(room, ignore_errors=True)
    for dirpath, _, files in os.walk(out):
        for f in files:
            path = os.path.join(dirpath, f)
            if 'import androidx.room.' in open(path, encoding='utf-8').read():
                os.makedirs(room, exist_ok=True)
                shutil.copyfile(path, os.path.join(room, f))
    for res in glob.glob(os.path.join(ROOT, 'stubs', '*', 'resources')):
        shutil.copytree(res, os.path.join(T, 'classes'), dirs_exist_ok=True)


def relocate_compiler_plugins():
    rules = os.path.join(TOOLS, 'intellij-rules.txt')
    with open(rules, 'w') as f:
        f.write('org/jetbrains/kotlin/com/intellij/ com/intellij/\n')
    for jar in glob.glob(os.path.join(TOOLS, 'kotlin-*.jar')):
        if jar.endswith('-relocated.jar'):
            continue
        out = jar[:-4] + '-relocated.jar'
        if not os.path.exists(out):
            remap(rules, jar, out)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f"android_merged_manifest={os.path.join(T, 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                f"android_merged_assets={os.path.join(ROOT, 'src', 'main', 'assets')}\n"
                f"android_custom_package={NAMESPACE}\n")


if __name__ == '__main__':
    # javac's stale-file bookkeeping would delete the Kotlin classes copied into target/classes: javac always runs whole
    shutil.rmtree(os.path.join(T, 'maven-status'), ignore_errors=True)
    relocate_compiler_plugins()
    run_aapt(*unpack_aars())
    filter_sources()
    test_config()
