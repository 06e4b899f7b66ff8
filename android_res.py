#!/usr/bin/env python3
"""Android step of the Maven build; exec-maven-plugin runs it in generate-sources.

Maven copies the AAR files (maven-dependency-plugin copy-dependencies, includeTypes=aar) into
target/aar/main (compile+runtime scope) and target/aar/test (all scopes). This script then:
 1. puts classes.jar and libs/*.jar of each AAR into target/classes (test-only AARs: target/test-classes),
    because Maven puts no AAR on a class path;
 2. compiles every res/ folder with aapt2 from Debian's `aapt` package, after inlining the AAPT2
    <macro> resources that this aapt2 (Android 10) cannot read;
 3. links against Debian's framework-res.apk (API 29) plus a stub apk that declares the newer framework
    resources the AARs use (android:attr/lStar, @android:color/system_*), with their ids taken from the
    android-all jar;
 4. pins the ids of the committed R classes (--stable-ids), checks them, and writes R.java for every
    library package whose R class is not committed;
 5. writes com/android/tools/test_config.properties for Robolectric; src/main/assets goes into the apk and to Robolectric.
Python 3 standard library only.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile

AAPT2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'
AAPT = '/usr/bin/aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ATTR_FORMATS = {'lStar': 'float'}  # attrs the stub declares; format of others is left open

p = argparse.ArgumentParser()
p.add_argument('--basedir', required=True)
p.add_argument('--target', required=True)
p.add_argument('--android-all', required=True)
p.add_argument('--java-home', required=True)
p.add_argument('--committed-r', action='append', default=[])
a = p.parse_args()
base, target = os.path.abspath(a.basedir), os.path.abspath(a.target)
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
work = os.path.join(target, 'android')
r_out = os.path.join(target, 'generated-sources/aapt-r')


def die(msg):
    sys.exit('android_res.py: ' + msg)


def run(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        die('failed (%d): %s\n%s' % (r.returncode, ' '.join(cmd), r.stdout))
    return r.stdout


for tool in (AAPT2, AAPT, FRAMEWORK):
    if not os.path.exists(tool):
        die('%s is missing: apt-get install aapt android-framework-res' % tool)
# target/classes and target/test-classes are rebuilt from scratch: they hold the AAR classes, and kapt sees
# target/classes (see pom.xml), so classes left from an earlier build would stop Dagger from generating
# their factories again
for d in (work, r_out, os.path.join(target, 'classes'), os.path.join(target, 'test-classes')):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(work)

# 1. AARs: unpack, classes onto the class paths
def aars(d):
    d = os.path.join(target, 'aar', d)
    return {f[:-4]: os.path.join(d, f) for f in sorted(os.listdir(d)) if f.endswith('.aar')} if os.path.isdir(d) else {}


main_aars, test_aars = aars('main'), aars('test')
libs = []  # (name, unpacked dir), main scope only
for name, path in list(main_aars.items()) + [(n, f) for n, f in test_aars.items() if n not in main_aars]:
    out = os.path.join(target, 'classes' if name in main_aars else 'test-classes')
    udir = os.path.join(work, 'aar', name)
    with zipfile.ZipFile(path) as z:
        z.extractall(udir)
    libdir = os.path.join(udir, 'libs')
    jars = [os.path.join(udir, 'classes.jar')] + \
        ([os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')] if os.path.isdir(libdir) else [])
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for e in z.infolist():
                n = e.filename
                if e.is_dir() or n == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class'):
                    continue
                dest = os.path.join(out, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with z.open(e) as src, open(dest, 'wb') as dst:
                    shutil.copyfileobj(src, dst)
    if name in main_aars:
        libs.append((name, udir))
    elif os.path.isdir(os.path.join(udir, 'res')) and os.listdir(os.path.join(udir, 'res')):
        print('android_res.py: test-only AAR %s has resources; they are not linked' % name)

# 2. res folders: inline <macro>s, compile with aapt2
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
res_dirs = [(n, os.path.join(u, 'res')) for n, u in libs if os.path.isdir(os.path.join(u, 'res')) and os.listdir(os.path.join(u, 'res'))]
xml_files = {n: [os.path.join(r, f) for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')] for n, d in res_dirs}
macros = {}
for n, files in xml_files.items():
    for f in files:
        if '/values' in f:
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(open(f, encoding='utf-8').read()))


def inline(text):
    return re.sub(r'@macro/([\w.]+)', lambda m: inline(macros[m.group(1)]), MACRO.sub('', text))


for n, files in xml_files.items():
    for f in files:
        t = open(f, encoding='utf-8').read()
        if '<macro' in t or '@macro/' in t:
            open(f, 'w', encoding='utf-8').write(inline(t))
res_dirs.append(('app', app_res))
compiled = []
os.makedirs(os.path.join(work, 'compiled'))
procs = []
for n, d in res_dirs:
    z = os.path.join(work, 'compiled', n + '.zip')
    procs.append((subprocess.Popen([AAPT2, 'compile', '--dir', d, '-o', z], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True), n))
    compiled.append(z)
for pr, n in procs:
    out = pr.communicate()[0]
    if pr.returncode:
        die('aapt2 compile %s failed:\n%s' % (n, out))

# 3. stub for framework resources newer than API 29
fw = set()
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):', run([AAPT, 'dump', 'resources', FRAMEWORK])):
    fw.add((m.group(1), m.group(2).replace('.', '_')))
refs = set()
for d in [d for _, d in res_dirs]:
    for r, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.xml'):
                t = open(os.path.join(r, f), encoding='utf-8').read()
                refs.update((m.group(1), m.group(2).replace('.', '_')) for m in re.finditer(r'[@?]android:(\w+)/([\w.]+)', t))
                refs.update(('attr', m.group(1)) for m in re.finditer(r'(?:\?android:|\sandroid:|name="android:)(\w+)\b(?!/)', t))
missing = sorted(refs - fw)
includes = ['-I', FRAMEWORK]
if missing:
    javap = os.path.join(a.java_home, 'bin', 'javap')
    consts = {}
    for typ in sorted({t for t, _ in missing}):
        for m in re.finditer(r'int (\w+) = (-?\d+);', run([javap, '-cp', a.android_all, '-constants', 'android.R$' + typ])):
            consts[(typ, m.group(1))] = int(m.group(2))
    sdir = os.path.join(work, 'stub')
    os.makedirs(os.path.join(sdir, 'res/values'))
    open(os.path.join(sdir, 'AndroidManifest.xml'), 'w').write('<manifest package="android"/>\n')
    vals, pubs = [], []
    for typ, name in missing:
        if (typ, name) not in consts:
            print('android_res.py: android:%s/%s is in neither framework-res nor android-all' % (typ, name))
            continue
        if typ == 'attr':
            fmt = ATTR_FORMATS.get(name)
            vals.append('<attr name="%s"%s/>' % (name, ' format="%s"' % fmt if fmt else ''))
        elif typ in ('color', 'drawable'):
            vals.append('<item type="%s" name="%s">#00000000</item>' % (typ, name))
        elif typ == 'dimen':
            vals.append('<dimen name="%s">0dp</dimen>' % name)
        elif typ in ('string', 'integer', 'bool'):
            vals.append('<%s name="%s">%s</%s>' % (typ, name, {'string': '', 'integer': '0', 'bool': 'false'}[typ], typ))
        elif typ == 'style':
            vals.append('<style name="%s"/>' % name)
        else:
            die('no stub rule for android:%s/%s' % (typ, name))
        pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, name, consts[(typ, name)]))
    for fn, lines in (('values.xml', vals), ('public.xml', pubs)):
        open(os.path.join(sdir, 'res/values', fn), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    run([AAPT, 'package', '-f', '-x', '-M', os.path.join(sdir, 'AndroidManifest.xml'), '-S', os.path.join(sdir, 'res'),
         '-F', os.path.join(work, 'framework-stub.apk')])
    includes += ['-I', os.path.join(work, 'framework-stub.apk')]
    print('android_res.py: framework stub for %d resources newer than API 29' % len(pubs))

# 4. link twice: once to learn names, then with the committed ids pinned
package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
committed = {}  # (type, field) -> id
for f in a.committed_r:
    src = re.sub(r'/\*.*?\*/', '', open(os.path.join(base, f), encoding='utf-8').read(), flags=re.S)
    for m in re.finditer(r'static\s+final\s+class\s+(\w+)\s*\{(.*?)\n\s*\}', src, re.S):
        if m.group(1) != 'styleable':
            for fm in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', m.group(2)):
                committed[(m.group(1), fm.group(1))] = int(fm.group(2), 0)
link = [AAPT2, 'link', '--manifest', manifest, '--auto-add-overlay'] + includes
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets):
    link += ['-A', assets]
for z in compiled:
    link += ['-R', z]
run(link + ['-o', os.path.join(work, 'pass1.ap_'), '--emit-ids', os.path.join(work, 'pass1-ids.txt')])
real = {}
for line in open(os.path.join(work, 'pass1-ids.txt')):
    m = re.match(r'[^:]+:(\w+)/(\S+) = ', line)
    if m:
        real[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
with open(os.path.join(work, 'stable-ids.txt'), 'w') as o:
    for (typ, field), v in sorted(committed.items(), key=lambda kv: kv[1]):
        o.write('%s:%s/%s = 0x%08x\n' % (package, typ, real.get((typ, field), field), v))
apk = os.path.join(target, 'resources.ap_')
run(link + ['-o', apk, '--stable-ids', os.path.join(work, 'stable-ids.txt'), '--output-text-symbols', os.path.join(work, 'R.txt')])

symbols = {}  # (kind, type, name) -> value text
for line in open(os.path.join(work, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    symbols[(kind, typ, name)] = value
bad = ['%s/%s: R.java 0x%08x, table %s' % (t, f, v, symbols[('int', t, f)]) for (t, f), v in sorted(committed.items())
       if ('int', t, f) in symbols and int(symbols[('int', t, f)], 16) != v]
if bad:
    die('the resource table does not match the committed R ids:\n  ' + '\n  '.join(bad))
present = sum(1 for (t, f) in committed if ('int', t, f) in symbols)
print('android_res.py: %d of %d committed R ids are resources of this build, all matched' % (present, len(committed)))

java_roots = [os.path.join(base, 'src/main/java')]
written = dropped = 0
for name, udir in libs:
    rtxt = os.path.join(udir, 'R.txt')
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(udir, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or pkg == package or \
            any(os.path.isfile(os.path.join(r, pkg.replace('.', '/'), 'R.java')) for r in java_roots):
        continue  # no resources, or its R class is committed (androidx.cardview)
    classes = {}
    for line in open(rtxt):
        kind, typ, rname, _ = line.rstrip('\n').split(' ', 3)
        if (kind, typ, rname) in symbols:
            classes.setdefault(typ, []).append('    public static final %s %s = %s;' % (kind, rname, symbols[(kind, typ, rname)]))
        else:
            dropped += 1  # listed in the AAR's R.txt, but no resource of this build (as with AGP)
    dest = os.path.join(r_out, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, 'w') as o:
        o.write('package %s;\n\npublic final class R {\n  private R() {}\n' % pkg)
        for typ in sorted(classes):
            o.write('  public static final class %s {\n    private %s() {}\n%s\n  }\n' % (typ, typ, '\n'.join(classes[typ])))
        o.write('}\n')
    written += 1
print('android_res.py: wrote R classes of %d library packages (%d R.txt symbols without a resource left out)' % (written, dropped))

# 5. Robolectric's build-system API
cfg = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(cfg), exist_ok=True)
with open(cfg, 'w') as o:
    o.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (manifest, apk, package))
    if os.path.isdir(assets):
        o.write('android_merged_assets=%s\n' % assets)
