"""Resource helpers for build/prepare.sh.

prepare-libs AAR_DIR: copies each library's res to res-clean, dropping folders
  above -v34 (the framework linked against is API 34) and inlining <macro>s,
  which Debian's aapt2 does not know.
library-r AAR_DIR R_TXT OUT_DIR APP_PKG: writes R.java for each library package
  with the library's own symbols and the values the app's link gave them.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET


def prepare_libs(aar_dir):
    for name in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, name, 'res')
        clean = os.path.join(aar_dir, name, 'res-clean')
        if not os.path.isdir(res) or os.path.isdir(clean):
            continue
        macros = {}
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
        for folder in os.listdir(res):
            m = re.search(r'-v(\d+)$', folder)
            if m and int(m.group(1)) > 34:
                continue
            os.makedirs(os.path.join(clean, folder))
            for f in os.listdir(os.path.join(res, folder)):
                src, dst = os.path.join(res, folder, f), os.path.join(clean, folder, f)
                if f.endswith('.xml') and macros:
                    text = open(src, encoding='utf-8').read()
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda x: macros[x.group(1)], text)
                    open(dst, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy(src, dst)


def library_r(aar_dir, r_txt, out_dir, app_pkg):
    values = {}
    for line in open(r_txt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        values[(typ, name)] = (kind, value)
    done = {app_pkg}
    for name in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, name)
        manifest, symbols = os.path.join(lib, 'AndroidManifest.xml'), os.path.join(lib, 'R.txt')
        if not os.path.isfile(manifest) or not os.path.isfile(symbols):
            continue
        pkg = ET.parse(manifest).getroot().get('package')
        if not pkg or pkg in done or os.path.getsize(symbols) == 0:
            continue
        done.add(pkg)
        types = {}
        for line in open(symbols):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in values:
                continue
            types.setdefault(parts[1], {})[parts[2]] = values[(parts[1], parts[2])]
        out = ['package %s;' % pkg, '', 'public final class R {']
        for typ in sorted(types):
            out.append('  public static final class %s {' % typ)
            for sym, (kind, value) in sorted(types[typ].items()):
                out.append('    public static final %s %s = %s;' % (kind, sym, value))
            out.append('  }')
        out.append('}')
        path = os.path.join(out_dir, *pkg.split('.'))
        os.makedirs(path, exist_ok=True)
        open(os.path.join(path, 'R.java'), 'w').write('\n'.join(out) + '\n')


if __name__ == '__main__':
    if sys.argv[1] == 'prepare-libs':
        prepare_libs(sys.argv[2])
    else:
        library_r(*sys.argv[2:6])
