#!/usr/bin/env python3
"""Rewrites library res/ folders (compiled for aapt2) in place so that Debian's aapt (v1) accepts them.
Args: res dirs in priority order (first wins).
 - <id name="x"/> at top level            -> <item type="id" name="x"/>
 - <macro name="m">v</macro> (aapt2 only)  -> removed; every @macro/m in any XML file replaced by v
 - an attr defined (with format or enum/flag values) in more than one place -> first definition kept,
   later ones reduced to a reference (inside declare-styleable) or dropped (top level)
 - format="..." on android:* attrs inside declare-styleable -> removed"""
import os, re, sys
import xml.etree.ElementTree as ET
for p, u in [('xliff', 'urn:oasis:names:tc:xliff:document:1.2'), ('tools', 'http://schemas.android.com/tools'),
             ('android', 'http://schemas.android.com/apk/res/android'), ('app', 'http://schemas.android.com/apk/res-auto')]:
    ET.register_namespace(p, u)

dirs = sys.argv[1:]
defined, macros = set(), {}
FRAMEWORK_API = int(os.environ.get('FRAMEWORK_API', '29'))   # Debian's framework-res.apk is Android 10
NEW_ANDROID_ATTRS = {'android:lStar'}                           # framework attrs newer than FRAMEWORK_API

# folders qualified for a newer API than the framework we link against cannot link: drop them
import shutil
for d in dirs:
    for sub in os.listdir(d):
        m = re.search(r'-v(\d+)$', sub)
        if m and int(m.group(1)) > FRAMEWORK_API:
            shutil.rmtree(os.path.join(d, sub))

def is_def(a):
    return a.get('format') is not None or len(list(a)) > 0

def value_files(d):
    for sub in sorted(os.listdir(d)):
        if sub.startswith('values'):
            for fn in sorted(os.listdir(os.path.join(d, sub))):
                if fn.endswith('.xml'):
                    yield os.path.join(d, sub, fn)

# a bare top-level <attr name="x"/> clashes with a definition of x elsewhere ("incompatible format"): drop it
anywhere = set()
for d in dirs:
    for path in value_files(d):
        try:
            anywhere.update(a.get('name') for a in ET.parse(path).getroot().iter('attr') if is_def(a))
        except ET.ParseError:
            pass

for d in dirs:
    for sub in sorted(os.listdir(d)):
        if not sub.startswith('values'):
            continue
        for fn in sorted(os.listdir(os.path.join(d, sub))):
            path = os.path.join(d, sub, fn)
            if not fn.endswith('.xml'):
                continue
            try:
                tree = ET.parse(path)
            except ET.ParseError:
                continue
            root, changed = tree.getroot(), False
            for el in list(root):
                if el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                    el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction'); changed = True
                elif el.tag == 'id':
                    el.tag = 'item'; el.set('type', 'id'); changed = True
                elif el.tag == 'macro':
                    macros[el.get('name')] = (el.text or '').strip(); root.remove(el); changed = True
                elif el.tag == 'attr':
                    n = el.get('name')
                    if not is_def(el) and n in anywhere:
                        root.remove(el); changed = True
                    elif is_def(el):
                        if n in defined:
                            root.remove(el); changed = True
                        else:
                            defined.add(n)
                elif el.tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        n = a.get('name')
                        if n in NEW_ANDROID_ATTRS:   # kept as a local attr, so the library R keeps its field
                            a.set('name', n.replace(':', '_')); changed = True
                        elif n.startswith('android:'):
                            if is_def(a):
                                a.attrib.pop('format', None)
                                for c in list(a): a.remove(c)
                                changed = True
                        elif is_def(a):
                            if n in defined:
                                a.attrib.pop('format', None)
                                for c in list(a): a.remove(c)
                                a.text = None
                                changed = True
                            else:
                                defined.add(n)
            if changed and d != dirs[0]:   # the app's own res is read, never rewritten
                tree.write(path, encoding='utf-8', xml_declaration=True)

def expand(v, depth=0):
    m = re.fullmatch(r'@macro/([\w.]+)', v)
    return expand(macros[m.group(1)], depth + 1) if m and m.group(1) in macros and depth < 10 else v

# ids referenced as @id/x but declared nowhere with @+id (aapt2 tolerates that, aapt1 does not)
idrefs = set()
for d in dirs:
    for dp, _, fns in os.walk(d):
        for fn in fns:
            if fn.endswith('.xml'):
                idrefs.update(re.findall(r'"@id/([\w.]+)"', open(os.path.join(dp, fn), encoding='utf-8').read()))
ids_res = os.environ['IDS_RES']   # an extra res dir, given to aapt as the last -S
if True:
    os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
    with open(os.path.join(ids_res, 'values', 'aapt1_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(idrefs))
        f.writelines(f'  <attr name="{a.replace(":", "_")}" format="float"/>\n' for a in sorted(NEW_ANDROID_ATTRS))
        f.write('</resources>\n')

if macros:
    pat = re.compile(r'@macro/([\w.]+)')
    for d in dirs:
        for dp, _, fns in os.walk(d):
            for fn in fns:
                if not fn.endswith('.xml'):
                    continue
                path = os.path.join(dp, fn)
                s = open(path, encoding='utf-8').read()
                if '@macro/' in s:
                    s = pat.sub(lambda m: expand('@macro/' + m.group(1)), s)
                    open(path, 'w', encoding='utf-8').write(s)
print(f'aapt1-compat: {len(dirs)} res dirs, {len(defined)} attrs, {len(macros)} macros expanded')
