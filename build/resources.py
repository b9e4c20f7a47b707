#!/usr/bin/env python3
"""Unpacks the AARs of the build (classes onto target/classes), rewrites their res/ so that
Debian's aapt (v1) can read it, and links app and library resources in one aapt run: R sources
for every package, and the resource APK that Robolectric reads (test_config.properties)."""
import os, re, glob, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
work = os.path.join(target, 'aar-res')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PROJECT_PACKAGES = ['de.fenrorel.prive', 'de.fenrorel.lounge.loyalty', 'de.fenrorel.lounge.lux',
                    'de.fenrorel.lounge.mylounge.impl.feature']


def unpack_classes(aar):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = os.path.join(target, 'tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                            j.extract(entry, classes)
                os.remove(tmp)


def api_level(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]*)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in re.findall(r'<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>|[^<]+|<[^>]*>', m.group(2), flags=re.S):
            n = re.match(r'<attr name="([^"]*)"', line)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
            out.append(line)
        return m.group(1) + ''.join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)
    return text


def rewrite_any(text, macros):
    text = text.replace('"@id/', '"@+id/')
    for name, value in macros.items():
        if name.startswith('%'):
            text = text.replace('@dimen/' + name[1:] + '<', '@fraction/' + name[1:] + '<')
        else:
            text = text.replace('@macro/' + name, value)
    return text


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
        for name in re.findall(r'<dimen name="([^"]*)">[-\d.]+%</dimen>', open(f, encoding='utf-8').read()):
            macros['%' + name] = ''
    for folder in os.listdir(src):
        if api_level(folder) >= 31:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = rewrite_values(text, macros)
                open(d, 'w', encoding='utf-8').write(rewrite_any(text, macros))
            else:
                shutil.copy(s, d)


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], list(PROJECT_PACKAGES)
    for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
        unpack_classes(aar)
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]*)"', manifest).group(1)
            if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                z.extractall(os.path.join(work, 'raw', name), [n for n in z.namelist() if n.startswith('res/')])
                copy_res(os.path.join(work, 'raw', name, 'res'), os.path.join(work, name))
                res_dirs.append(os.path.join(work, name))
        if package not in packages:
            packages.append(package)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', apk, '-S', os.path.join(base, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    tools = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=de.fenrorel.lounge\n')


main()
