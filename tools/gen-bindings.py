#!/usr/bin/env python3
"""Writes the data-binding code that the data-binding compiler would have generated and that the
first commit lacks: the missing *Binding base classes and *BindingImpl classes, the app-level
androidx.databinding.DataBinderMapperImpl, the UI kit's mapper, and the processed (plain) layouts
behind every data-binding layout, with just the views that the bindings find (ids and tags).

Inputs: the committed *BindingImpl / *Binding classes and per-module DataBinderMapperImpl classes
(they fix ids, tags, indexes and types), and tools/gen-bindings.spec for the bindings that have
no committed class (fields, types and variables read from the code that uses them).
Files of the first commit are never overwritten. Run from anywhere: python3 tools/gen-bindings.py
"""
import glob
import os
import re
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = BASE + '/src/main/java'
RES = BASE + '/src/main/res/layout'
SPEC = BASE + '/tools/gen-bindings.spec'


def rd(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def first_commit_files():
    try:
        root = subprocess.run(['git', '-C', BASE, 'rev-list', '--max-parents=0', 'HEAD'],
                              capture_output=True, text=True, check=True).stdout.split()[0]
        out = subprocess.run(['git', '-C', BASE, 'ls-tree', '-r', '--name-only', root],
                             capture_output=True, text=True, check=True).stdout
        return set(out.split('\n'))
    except Exception:
        return set()


COMMITTED = first_commit_files()


def committed(path):
    return os.path.relpath(path, BASE) in COMMITTED


def java_path(fq):
    return SRC + '/' + fq.replace('.', '/') + '.java'


def nocomments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


# ---------------------------------------------------------------- names

def camel(i):
    p = i.split('_')
    s = p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])
    return s[:1].lower() + s[1:]


KNOWN_IDS = {}


def load_ids():
    for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
        for i in re.findall(r'(?:\bR2?\.(?:id|ViewIds)|\bViewIds)\.(\w+)', rd(p)):
            KNOWN_IDS.setdefault(camel(i), set()).add(i)


def id_for(field):
    c = sorted(KNOWN_IDS.get(field, ()), key=lambda i: ('_' not in i, i))
    if c:
        return c[0]
    if re.match(r'm[A-Z0-9]', field):
        return field
    return re.sub(r'([A-Z])', r'_\1', field).lower()


# ---------------------------------------------------------------- view types

VG = {'android.widget.LinearLayout', 'android.widget.FrameLayout', 'android.widget.RelativeLayout',
      'android.widget.ScrollView', 'android.widget.HorizontalScrollView', 'android.widget.RadioGroup',
      'android.widget.GridLayout', 'android.widget.TableLayout', 'android.widget.TableRow',
      'android.widget.ViewFlipper', 'android.view.ViewGroup',
      'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.core.widget.NestedScrollView',
      'androidx.cardview.widget.CardView', 'androidx.coordinatorlayout.widget.CoordinatorLayout',
      'com.google.android.material.appbar.AppBarLayout', 'androidx.appcompat.widget.LinearLayoutCompat',
      'com.google.android.material.appbar.CollapsingToolbarLayout',
      'com.scwang.smartrefresh.layout.SmartRefreshLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
      'com.peltaza.libs.loading.LoadingLayout'}
# containers that take one content child: the other views go into a wrapper (LoadingLayout keeps
# only its first child as the content, the others are the views it switches to)
SINGLE = {'android.widget.ScrollView', 'android.widget.HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
          'com.scwang.smartrefresh.layout.SmartRefreshLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
          'com.peltaza.libs.loading.LoadingLayout'}
STACKED = {'android.widget.FrameLayout', 'android.widget.RelativeLayout', 'androidx.cardview.widget.CardView',
           'androidx.constraintlayout.widget.ConstraintLayout'}
EXTENDS = {}


def load_extends():
    for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True) + \
            glob.glob(BASE + '/stubs/**/*.java', recursive=True) + glob.glob(BASE + '/stubs/**/*.kt', recursive=True):
        s = rd(p)
        m = re.search(r'^package ([\w.]+)', s, re.M)
        if not m:
            continue
        pkg, d = m.group(1), os.path.dirname(p)
        imps = {i.split('.')[-1]: i for i in re.findall(r'^import ([\w.]+)', s, re.M)}
        for m in re.finditer(r'\bclass (\w+)(?:<[^>{]*>)?\s*(?:extends ([\w.]+)|(?:@JvmOverloads\s+)?'
                             r'(?:(?:public|internal|private)\s+)?(?:constructor\s*)?'
                             r'(?:\((?:[^()]|\([^()]*\))*\))?\s*:\s*([\w.]+))', s):
            sup = m.group(2) or m.group(3)
            if '.' not in sup:
                if sup in imps:
                    sup = imps[sup]
                elif os.path.exists(d + '/' + sup + '.java') or os.path.exists(d + '/' + sup + '.kt'):
                    sup = pkg + '.' + sup
                else:
                    sup = 'android.widget.' + sup
            EXTENDS.setdefault(pkg + '.' + m.group(1), sup)


def chain(t):
    out = [t]
    while out[-1] in EXTENDS and len(out) < 30:
        out.append(EXTENDS[out[-1]])
    return out


def is_vg(t):
    return any(x in VG or (x.startswith('android.widget.') and x.endswith('Layout')) for x in chain(t)) \
        or (t.split('.')[-1].endswith('Layout') and t not in EXTENDS)


def is_single(t):
    return any(x in SINGLE for x in chain(t))


def tag_name(t):
    if t == 'android.view.View' or t == 'android.view.ViewStub':
        return t.split('.')[-1]
    if re.match(r'android\.(widget|webkit)\.[A-Z]\w*$', t):
        return t.split('.')[-1]
    return t


# ---------------------------------------------------------------- model

class Node:
    def __init__(self, idx, type_, name=None, id_=None, tag=False, include=None):
        self.idx, self.type, self.name, self.id, self.tag, self.include = idx, type_, name, id_, tag, include
        self.parent = None
        self.wrapper = False


class Layout:
    def __init__(self, pkg, name, binding, merge):
        self.pkg, self.name, self.binding, self.merge = pkg, name, binding, merge
        self.nodes = {}
        self.includes = []  # (parent idx, layout, idx)


def parse_impl(path):
    s = nocomments(rd(path))
    pkg = re.search(r'package ([\w.]+);', s).group(1)
    imps = {i.split('.')[-1]: i for i in re.findall(r'import ([\w.]+);', s)}

    def fq(t):
        if '.' in t:
            return t
        if t in imps:
            return imps[t]
        if os.path.exists(SRC + '/' + pkg.replace('.', '/') + '/' + t + '.java'):
            return pkg + '.' + t
        return 'android.widget.' + t if t != 'View' else 'android.view.View'

    d = {'count': int(re.search(r'mapBindings\(\s*\w+,\s*\w+,\s*(\d+)', s).group(1)),
         'merge': bool(re.search(r'View\[\]\s*\w+\)', s)),
         'ids': {int(m.group(2)): m.group(1) for m in
                 re.finditer(r'sViewsWithIds\.put\(\s*[\w.]*?R\.(?:id|ViewIds)\.(\w+),\s*(\d+)\)', s)}}
    inc = []
    for m in re.finditer(r'setIncludes\(\s*(\d+),\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}', s):
        for n, i in zip(re.findall(r'"(\w+)"', m.group(2)), re.findall(r'\d+', m.group(3))):
            inc.append((int(m.group(1)), n, int(i)))
    d['includes'] = inc
    sup = re.search(r'super\(\s*\w+,\s*\w+(?:\[0\])?\s*,\s*\d+(.*?)\);', s, re.S).group(1)
    d['casts'] = []
    for a in [x.strip() for x in sup.split(',')[1:]]:
        m = re.match(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', a)
        d['casts'].append((fq(m.group(1)), int(m.group(2))) if m else (None, None))
    d['bound'] = {m.group(1): (fq(m.group(2)), int(m.group(3))) for m in
                  re.finditer(r'this\.(\w+)\s*=\s*\(([\w.]+)\)\s*bindings\[(\d+)\]', s)}
    d['settag'] = re.findall(r'this\.(\w+)\.setTag\(null\)', s)
    d['contained'] = re.findall(r'setContainedBinding\(this\.(\w+)\)', s)
    d['setters'] = [(m.group(1), fq(m.group(2)), bool(m.group(0).startswith('@Override')))
                    for m in re.finditer(r'(?:@Override\s+)?public void set(\w+)\(\s*(?:@Nullable\s+)?([\w.]+) \w+\)', s)
                    if m.group(1) not in ('LifecycleOwner',)]
    return d


def parse_binding(path):
    s = nocomments(rd(path))
    pkg = re.search(r'package ([\w.]+);', s).group(1)
    imps = {i.split('.')[-1]: i for i in re.findall(r'import ([\w.]+);', s)}

    def fq(t):
        t = t.strip()
        h = t.split('.')[0]
        if h in imps:
            return imps[h] + t[len(h):]
        if '.' in t:
            return t
        if os.path.exists(SRC + '/' + pkg.replace('.', '/') + '/' + t + '.java'):
            return pkg + '.' + t
        return 'android.view.View' if t == 'View' else t
    c = re.search(r'protected \w+\(\s*(?:java\.lang\.)?Object \w+,\s*(?:android\.view\.)?View \w+,\s*int \w+\s*,?(.*?)\)\s*\{', s, re.S)
    params = [p.strip().rsplit(None, 1) for p in c.group(1).split(',') if p.strip()]
    return {'params': [(fq(t), n) for t, n in params],
            'vars': [(fq(t), n[1].lower() + n[2:]) for t, n in re.findall(r'@Bindable\s+protected ([\w.]+) (m\w+);', s)]}


def mapper_entries():
    out = []
    for m in sorted(glob.glob(SRC + '/**/DataBinderMapperImpl.java', recursive=True)):
        pkg = os.path.relpath(os.path.dirname(m), SRC).replace('/', '.')
        if pkg in ('androidx.databinding', 'com.netease.nim.uikit'):
            continue
        s = rd(m)
        imps = {i.split('.')[-1]: i for i in re.findall(r'import ([\w.]+BindingImpl);', s)}
        seen = set()
        for lay, cls, arg in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*(?://[^\n]*\n\s*)*'
                                        r'return new ([\w.]+)\(component, (\w+|new View\[\]\{view\})\)', s):
            fq = cls if '.' in cls else imps.get(cls, pkg + '.databinding.' + cls)
            if lay not in seen:
                seen.add(lay)
                out.append((pkg, lay, fq[:-4], arg != 'view'))
    return out


def binding_layout_of(fq):
    """Layout name of a binding class (from the mappers or its committed class)."""
    for pkg, lay, b, merge in ENTRIES:
        if b == fq:
            return lay
    p = java_path(fq)
    if os.path.exists(p):
        m = re.search(r'R\.layout\.(\w+)', rd(p))
        if m:
            return m.group(1)
    name = fq.split('.')[-1][:-len('Binding')]
    return re.sub(r'(?<!^)([A-Z])', r'_\1', name).lower()


def layout_from_impl(pkg, lay, b, merge):
    d = parse_impl(java_path(b + 'Impl'))
    L = Layout(pkg, lay, b, d['merge'] or merge)
    L.count, L.from_impl = d['count'], True
    bp = java_path(b)
    params = parse_binding(bp)['params'] if os.path.exists(bp) else None
    if params is not None and len(params) != len(d['casts']):
        sys.exit('field count differs: ' + b)
    bound_names = set(d['bound'])
    inc_idx = {i: (p, n) for p, n, i in d['includes']}
    tagged_fields = [n for n in d['settag'] if n not in bound_names]
    contained = list(d['contained'])
    fields = []
    for k, (t, i) in enumerate(d['casts']):
        if i is None:
            continue
        if params:
            name = params[k][1]
        elif i in d['ids']:
            name = camel(d['ids'][i])
        else:
            name = None
        fields.append([t, i, name])
    # names of tagged / included fields of a binding class that is missing: from the Impl's calls
    for f in sorted(fields, key=lambda f: f[1]):
        if f[2] is None:
            if f[1] in inc_idx and contained:
                f[2] = contained.pop(0)
            elif tagged_fields:
                f[2] = tagged_fields.pop(0)
    for t, i, name in fields:
        n = Node(i, t, name)
        n.field = True
        L.nodes[i] = n
    for name, (t, i) in d['bound'].items():
        n = Node(i, t, name)
        n.field = False
        L.nodes[i] = n
    settag = set(d['settag'])
    for i, n in L.nodes.items():
        if i in d['ids']:
            n.id = d['ids'][i]
        elif i in inc_idx:
            n.include = inc_idx[i][1]
            n.id = id_for(n.name)
        else:
            n.tag = n.name in settag or i == 0
            if n.field:
                n.id = id_for(n.name)
    for p, n, i in d['includes']:
        L.nodes[i].parent = p
    L.vars = parse_binding(bp)['vars'] if os.path.exists(bp) else \
        [(t, s[:1].lower() + s[1:]) for s, t, o in d['setters']]
    return L


def impl_extras(L, sp):
    """Spec lines for a binding whose Impl is committed: a View field may get a container type, and
    _@id views that other code looks up (e.g. inside an include) are added under their in= field."""
    byname = dict((n.name, n) for n in L.nodes.values() if n.name)
    for t, name in sp['fields']:
        n = byname.get(name)
        if n is not None and n.type == 'android.view.View' and t != 'android.view.View':
            n.type = t
    for k, (t, name) in enumerate(f for f in sp['fields'] if f[1].startswith('_@')):
        a = Node(2000 + k, t, name, name[2:])
        a.field = False
        a.parent = byname[sp['in'][name]].idx if name in sp['in'] else 0
        L.nodes[a.idx] = a
        byname[name] = a
    # plain _name containers of the spec sit before the next bound view; in= nests bound views too
    names = [n for t, n in sp['fields']]
    for k, (t, name) in enumerate(f for f in sp['fields'] if f[1].startswith('_') and not f[1].startswith('_@')):
        a = Node(3000 + k, t, name)
        a.field = False
        a.pos = min([byname[n].idx for n in names[names.index(name):] if n in byname] or [a.idx]) - 0.5
        L.nodes[a.idx] = a
        byname[name] = a
    for name, p in sp['in'].items():
        if not name.startswith('_@') and name in byname:
            byname[name].parent = byname[p].idx


def arrange(L):
    """Parents for the nodes that the Impl does not place: under the root (or the merge's top)."""
    idxs = sorted(L.nodes)
    top = None if L.merge else 0
    root = L.nodes.get(0)
    if not L.merge and root is not None and is_single(root.type) and len(idxs) > 1:
        # the root's one content child: its first bound ViewGroup, else a plain wrapper
        n1 = L.nodes.get(idxs[1])
        if n1 and n1.tag and not n1.include and is_vg(n1.type) and n1.parent is None and not is_single(n1.type):
            n1.parent = 0
            top = n1.idx
        else:
            w = Node(-1, 'android.widget.LinearLayout')
            w.wrapper, w.parent, w.field = True, 0, False
            L.nodes[-1] = w
            top = -1
    for i in idxs:
        n = L.nodes[i]
        if i == 0 and not L.merge or n.parent is not None:
            continue
        n.parent = top
    # views that a frame-like root would pile up on each other are stacked in a plain column
    stack = [n for n in L.nodes.values() if n.parent == 0 and not n.include and n.idx != -1
             and not n.type.endswith(('.Guideline', '.Barrier', '.Group'))]
    if top == 0 and len(stack) > 1 and root.type in STACKED and (getattr(L, 'from_impl', False) or getattr(L, 'stack', False)):
        w = Node(-1, 'android.widget.LinearLayout')
        w.wrapper, w.parent, w.field = True, 0, False
        L.nodes[-1] = w
        for n in stack:
            n.parent = -1
    # a refresh or scroll container takes the view that follows it as its content
    for i in (idxs if getattr(L, 'from_impl', False) else []):
        n = L.nodes[i]
        nx = L.nodes.get(i + 1)
        if i == 0 or not nx or nx.include or nx.parent != n.parent or nx.tag != n.tag:
            continue
        if is_single(n.type) and not any(m.parent == i for m in L.nodes.values()):
            if 'Refresh' in n.type or is_vg(nx.type):
                nx.parent = i


def xml_attrs(n, L, is_root):
    a = []
    if n.include:
        return ['layout="@layout/%s"' % n.include] + (['android:id="@+id/%s"' % n.id] if n.id else [])
    if n.id:
        a.append('android:id="@+id/%s"' % n.id)
    if is_root and not L.merge:
        a.append('android:tag="layout/%s_0"' % L.name)
    elif n.tag:
        a.append('android:tag="%s"' % ('layout/%s_0' % L.name if L.merge and n.idx == 0 else 'binding_%d' % n.idx))
    top_of_merge = L.merge and n.parent is None
    a.append('android:layout_width="%s"' % ('wrap_content' if top_of_merge else 'match_parent'))
    fill = getattr(n, 'fill', False) or is_root and ('item' not in L.name or getattr(L, 'fill', False))
    a.append('android:layout_height="%s"' % ('match_parent' if fill else 'wrap_content'))
    if n.type in ('android.widget.LinearLayout', 'android.widget.RadioGroup') or n.type.endswith('.Guideline'):
        a.append('android:orientation="vertical"')
    if n.name in getattr(L, 'labels', {}):
        a.append('android:text="%s"' % L.labels[n.name])
    return a


def write_xml(L):
    kids = {}
    for n in L.nodes.values():
        kids.setdefault(n.parent, []).append(n)
    for v in kids.values():
        v.sort(key=lambda n: (getattr(n, 'pos', n.idx), n.idx))
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'

    def emit(n, depth, is_root):
        tag = 'include' if n.include else tag_name(n.type)
        attrs = xml_attrs(n, L, is_root)
        head = '  ' * depth + '<' + tag + (ns if depth == 0 else '') + ' ' + ' '.join(attrs)
        ch = kids.get(n.idx, []) if not n.include else []
        if ch:
            out.append(head + '>')
            for c in ch:
                emit(c, depth + 1, False)
            out.append('  ' * depth + '</' + tag + '>')
        else:
            out.append(head + '/>')
    if L.merge:
        out.append('<merge' + ns + '>')
        for c in kids.get(None, []):
            emit(c, 1, False)
        out.append('</merge>')
    else:
        emit(L.nodes[0], 0, True)
    return '\n'.join(out) + '\n'


# ---------------------------------------------------------------- java

class Imports:
    def __init__(self, pkg, own):
        self.pkg, self.names = pkg, {own: pkg + '.' + own}

    def __call__(self, fq):
        if '.' not in fq:
            return fq
        outer = fq
        while outer.rsplit('.', 1)[0].split('.')[-1][:1].isupper():  # nested class: import the outer one
            outer = outer.rsplit('.', 1)[0]
        simple = outer.split('.')[-1]
        if self.names.get(simple, outer) != outer or outer.rsplit('.', 1)[0] == 'java.lang':
            return fq
        self.names[simple] = outer
        return simple + fq[len(outer):]

    def block(self):
        imps = sorted(v for v in self.names.values() if v.rsplit('.', 1)[0] not in (self.pkg, 'java.lang'))
        return ''.join('import %s;\n' % i for i in imps)


PRIMS = {'boolean': 'Boolean', 'int': 'Integer', 'long': 'Long', 'float': 'Float', 'double': 'Double'}


def cap(s):
    return s[:1].upper() + s[1:]


def binding_java(L):
    pkg, cls = L.binding.rsplit('.', 1)
    I = Imports(pkg, cls)
    fields = sorted([n for n in L.nodes.values() if getattr(n, 'field', False)], key=lambda n: n.name)
    body = ['public abstract class %s extends %s {' % (cls, I('androidx.databinding.ViewDataBinding'))]
    nn, nl = I('androidx.annotation.NonNull'), I('androidx.annotation.Nullable')
    for n in fields:
        body += ['  @%s' % nn, '  public final %s %s;' % (I(n.type), n.name), '']
    for t, v in L.vars:
        body += ['  @%s' % I('androidx.databinding.Bindable'), '  protected %s m%s;' % (I(PRIMS.get(t, t)), cap(v)), '']
    view = I('android.view.View')
    params = ['Object _bindingComponent', '%s _root' % view, 'int _localFieldCount'] + \
             ['%s %s' % (I(n.type), n.name) for n in fields]
    body.append('  protected %s(%s) {' % (cls, ', '.join(params)))
    body.append('    super(_bindingComponent, _root, _localFieldCount);')
    body += ['    this.%s = %s;' % (n.name, n.name) for n in fields]
    body += ['  }', '']
    for t, v in L.vars:
        t = I(PRIMS.get(t, t))
        body += ['  public abstract void set%s(@%s %s %s);' % (cap(v), nl, t, v), '',
                 '  @%s' % nl, '  public %s get%s() {' % (t, cap(v)), '    return m%s;' % cap(v), '  }', '']
    li, vg, dbu = I('android.view.LayoutInflater'), I('android.view.ViewGroup'), I('androidx.databinding.DataBindingUtil')
    R = I(L.pkg + '.R')
    vdb = I('androidx.databinding.ViewDataBinding')
    body += ['  @%s' % nn,
             '  public static %s inflate(@%s %s inflater, @%s %s root, boolean attachToRoot) {' % (cls, nn, li, nl, vg),
             '    return inflate(inflater, root, attachToRoot, %s.getDefaultComponent());' % dbu, '  }', '',
             '  @%s' % nn, '  @Deprecated',
             '  public static %s inflate(@%s %s inflater, @%s %s root, boolean attachToRoot, @%s Object component) {'
             % (cls, nn, li, nl, vg, nl),
             '    return %s.<%s>inflateInternal(inflater, %s.layout.%s, root, attachToRoot, component);' % (vdb, cls, R, L.name),
             '  }', '',
             '  @%s' % nn, '  public static %s inflate(@%s %s inflater) {' % (cls, nn, li),
             '    return inflate(inflater, %s.getDefaultComponent());' % dbu, '  }', '',
             '  @%s' % nn, '  @Deprecated',
             '  public static %s inflate(@%s %s inflater, @%s Object component) {' % (cls, nn, li, nl),
             '    return %s.<%s>inflateInternal(inflater, %s.layout.%s, null, false, component);' % (vdb, cls, R, L.name),
             '  }', '',
             '  public static %s bind(@%s %s view) {' % (cls, nn, view),
             '    return bind(view, %s.getDefaultComponent());' % dbu, '  }', '',
             '  @Deprecated',
             '  public static %s bind(@%s %s view, @%s Object component) {' % (cls, nn, view, nl),
             '    return (%s)bind(component, view, %s.layout.%s);' % (cls, R, L.name), '  }', '}']
    return 'package %s;\n\n%s\n%s\n' % (pkg, I.block(), '\n'.join(body))


def impl_java(L):
    pkg, cls = L.binding.rsplit('.', 1)
    impl = cls + 'Impl'
    R = L.pkg + '.R'
    nodes = sorted((n for n in L.nodes.values() if 0 <= n.idx < 1000), key=lambda n: n.idx)
    fields = sorted([n for n in nodes if n.field], key=lambda n: n.name)
    incs = [n for n in nodes if n.include]
    ids = [n for n in nodes if n.id and not n.tag and not n.include]
    mbound = [n for n in nodes if not n.field]
    tagged = [n for n in nodes if n.tag]
    uses_br = bool(L.vars or incs)
    o = ['package %s;' % pkg, ''] + (['import %s;' % R] if ids or incs else []) + \
        (['import %s.BR;' % L.pkg] if uses_br else []) + [
         'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;', 'import android.view.View;', '',
         'public class %s extends %s  {' % (impl, cls), '',
         '    @Nullable', '    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;',
         '    @Nullable', '    private static final android.util.SparseIntArray sViewsWithIds;', '    static {']
    if incs:
        o.append('        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(%d);' % L.count)
        byp = {}
        for n in incs:
            byp.setdefault(n.parent if n.parent is not None else 0, []).append(n)
        for p, ns in sorted(byp.items()):
            o += ['        sIncludes.setIncludes(%d, ' % p,
                  '            new String[] {%s},' % ', '.join('"%s"' % n.include for n in ns),
                  '            new int[] {%s},' % ', '.join(str(n.idx) for n in ns),
                  '            new int[] {%s});' % ',\n                '.join('%s.layout.%s' % (R, n.include) for n in ns)]
    else:
        o.append('        sIncludes = null;')
    if ids:
        o.append('        sViewsWithIds = new android.util.SparseIntArray();')
        o += ['        sViewsWithIds.put(R.id.%s, %d);' % (n.id, n.idx) for n in ids]
    else:
        o.append('        sViewsWithIds = null;')
    o += ['    }']
    for n in mbound:
        o += ['    @NonNull', '    private final %s %s;' % (n.type, n.name)]
    o += ['']
    roots = 'View[] root' if L.merge else 'View root'
    o += ['    public %s(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull %s) {' % (impl, roots),
          '        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % L.count,
          '    }',
          '    private %s(androidx.databinding.DataBindingComponent bindingComponent, %s, Object[] bindings) {' % (impl, roots),
          '        super(bindingComponent, root%s, %d' % ('[0]' if L.merge else '', len(incs))]
    o += ['            , (%s) bindings[%d]' % (n.type, n.idx) for n in fields]
    o.append('            );')
    for n in tagged:
        if n.field:
            o.append('        this.%s.setTag(null);' % n.name)
    for n in mbound:
        o += ['        this.%s = (%s) bindings[%d];' % (n.name, n.type, n.idx)]
        if n.tag:
            o.append('        this.%s.setTag(null);' % n.name)
    for n in sorted(incs, key=lambda n: n.name):
        o.append('        setContainedBinding(this.%s);' % n.name)
    o += ['        setRootTag(root);', '        invalidateAll();', '    }', '']
    flags = [n.name for n in sorted(incs, key=lambda n: n.name)] + [v for t, v in L.vars]
    allbit = 1 << len(flags)
    o += ['    @Override', '    public void invalidateAll() {', '        synchronized(this) {',
          '                mDirtyFlags = 0x%xL;' % allbit, '        }']
    o += ['        %s.invalidateAll();' % n.name for n in incs]
    o += ['        requestRebind();', '    }', '', '    @Override', '    public boolean hasPendingBindings() {',
          '        synchronized(this) {', '            if (mDirtyFlags != 0) {', '                return true;',
          '            }', '        }']
    for n in incs:
        o += ['        if (%s.hasPendingBindings()) {' % n.name, '            return true;', '        }']
    o += ['        return false;', '    }', '', '    @Override',
          '    public boolean setVariable(int variableId, @Nullable Object variable)  {',
          '        boolean variableSet = true;']
    for k, (t, v) in enumerate(L.vars):
        o += ['        %sif (BR.%s == variableId) {' % ('else ' if k else '', v),
              '            set%s((%s) variable);' % (cap(v), PRIMS.get(t, t)), '        }']
    if L.vars:
        o += ['        else {', '            variableSet = false;', '        }']
    o += ['            return variableSet;', '    }', '']
    for k, (t, v) in enumerate(L.vars):
        bit = 1 << (len(incs) + k)
        expr = v in getattr(L, 'used_vars', ())
        o += ['    public void set%s(@Nullable %s %s) {' % (cap(v), PRIMS.get(t, t), cap(v)),
              '        this.m%s = %s;' % (cap(v), cap(v))]
        if expr:
            o += ['        synchronized(this) {', '            mDirtyFlags |= 0x%xL;' % bit, '        }',
                  '        notifyPropertyChanged(BR.%s);' % v, '        super.requestRebind();']
        o += ['    }', '']
    if incs:
        o += ['    @Override', '    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {',
              '        super.setLifecycleOwner(lifecycleOwner);']
        o += ['        %s.setLifecycleOwner(lifecycleOwner);' % n.name for n in incs]
        o += ['    }', '']
    o += ['    @Override', '    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {']
    if incs:
        o.append('        switch (localFieldId) {')
        for k, n in enumerate(sorted(incs, key=lambda n: n.name)):
            o += ['            case %d :' % k, '                return onChange%s((%s) object, fieldId);' % (cap(n.name), n.type)]
        o.append('        }')
    o += ['        return false;', '    }']
    for k, n in enumerate(sorted(incs, key=lambda n: n.name)):
        o += ['    private boolean onChange%s(%s %s, int fieldId) {' % (cap(n.name), n.type, cap(n.name)),
              '        if (fieldId == BR._all) {', '            synchronized(this) {',
              '                    mDirtyFlags |= 0x%xL;' % (1 << k), '            }', '            return true;', '        }',
              '        return false;', '    }']
    o += ['', '    @Override', '    protected void executeBindings() {']
    ex = getattr(L, 'exec_lines', None)
    if ex:
        o += ['        long dirtyFlags = 0;', '        synchronized(this) {', '            dirtyFlags = mDirtyFlags;',
              '            mDirtyFlags = 0;', '        }'] + ex
    else:
        o += ['        synchronized(this) {', '            mDirtyFlags = 0;', '        }']
    o += ['        executeBindingsOn(%s);' % n.name for n in incs]
    o += ['    }', '    // dirty flag', '    private  long mDirtyFlags = 0xffffffffffffffffL;', '    /* flag mapping']
    o += ['        flag %d (0x%xL): %s' % (k, 1 << k, f) for k, f in enumerate(flags + ['null'])]
    o += ['    flag mapping end*/', '}']
    return '\n'.join(o) + '\n'


# ---------------------------------------------------------------- spec (bindings with no committed class)

SHORT = {'View': 'android.view.View', 'ViewStub': 'android.view.ViewStub'}
for _w in ('TextView ImageView ImageButton Button EditText CheckBox RadioButton RadioGroup LinearLayout FrameLayout '
           'RelativeLayout ScrollView HorizontalScrollView ProgressBar SeekBar Switch ViewFlipper GridView ListView '
           'Space CheckedTextView ToggleButton').split():
    SHORT[_w] = 'android.widget.' + _w
SHORT.update({'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
              'Guideline': 'androidx.constraintlayout.widget.Guideline',
              'Group': 'androidx.constraintlayout.widget.Group',
              'RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
              'NestedScrollView': 'androidx.core.widget.NestedScrollView',
              'ViewPager2': 'androidx.viewpager2.widget.ViewPager2',
              'ViewPager': 'androidx.viewpager.widget.ViewPager',
              'CardView': 'androidx.cardview.widget.CardView',
              'SmartRefreshLayout': 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
              'OnClickListener': 'android.view.View.OnClickListener'})


def load_spec():
    spec, cur = {}, None
    if not os.path.exists(SPEC):
        return spec
    for line in rd(SPEC).split('\n'):
        line = line.split('#')[0].strip()
        if not line:
            continue
        w = line.split()
        if w[0] == '==':
            cur = spec.setdefault(w[1], {'fields': [], 'vars': [], 'root': None, 'click': [], 'text': [], 'in': {},
                                         'fill': 'fill' in w[2:]})
            for x in w[2:]:
                if x.startswith('root='):
                    cur['root'] = x[5:]
        elif w[0].startswith('$'):
            cur['vars'].append((SHORT.get(w[1], w[1]), w[0][1:]))
        elif w[0] == 'click':
            cur['click'].append((w[1], w[2]))
        elif w[0] in ('text', 'img'):
            cur['text'].append((w[1], w[2], w[0]))
        elif w[0] == 'label':
            cur.setdefault('label', {})[w[1]] = line.split(None, 2)[2]
        else:
            cur['fields'].append((SHORT.get(w[1], w[1]), w[0]))
            for x in w[2:]:
                if x.startswith('in='):
                    cur['in'][w[0]] = x[3:]
                elif x == 'fill':
                    cur.setdefault('fillf', set()).add(w[0])
    return spec


def layout_from_fields(pkg, lay, b, merge, fields, vars_, sp):
    L = Layout(pkg, lay, b, merge)
    L.vars = vars_
    sp = sp or {'root': None, 'click': [], 'text': [], 'in': {}, 'fill': False}
    L.fill = sp['fill']
    if sp.get('fields') and fields is not sp['fields']:
        # a committed binding class: its own field types, the spec's order and nesting
        extra = [f for f in sp['fields'] if f[1].startswith('_')]
        order_ = [n for t, n in sp['fields']]
        # a field the class types as a plain View may be given a container type (e.g. an include's root)
        wider = dict((n, t) for t, n in sp['fields'] if t != 'android.view.View')
        fields = extra + [(wider.get(n, t) if t == 'android.view.View' else t, n) for t, n in fields]
        fields.sort(key=lambda f: order_.index(f[1]) if f[1] in order_ else len(order_))
    pos = dict((n, k) for k, (t, n) in enumerate(fields))
    anon = [(t, n) for t, n in fields if n.startswith('_')]
    fields = [(t, n) for t, n in fields if not n.startswith('_')]
    bound = [f for f, v in sp['click']] + [f for f, e, k in sp['text']]
    L.used_vars = set(v for f, v in sp['click']) | set(e.split('.')[0] for f, e, k in sp['text'])
    order = []
    names = [n for t, n in fields]
    rootf = sp['root'] if sp['root'] in names else None
    if merge:
        rootf = rootf or names[0]
    if not rootf:
        rt = sp['root'] and SHORT.get(sp['root'], sp['root'])
        if not rt:
            rt = 'androidx.constraintlayout.widget.ConstraintLayout' if any(
                t.split('.')[-1] in ('Guideline', 'Group', 'Barrier') for t, n in fields) else 'android.widget.LinearLayout'
            L.stack = True
        n = Node(0, rt, 'mboundView0', tag=True)
        n.field = False
        order.append(n)
    byname = dict((n, t) for t, n in fields)
    if rootf:
        order.append(Node(0, byname[rootf], rootf, id_for(rootf), tag=True))
    for t, n in fields:
        if n in bound and n != rootf:
            order.append(Node(0, t, n, id_for(n), tag=True))
    for t, n in fields:
        if t.endswith('Binding') and n not in bound:
            order.append(Node(0, t, n, id_for(n), include=binding_layout_of(t)))
    for t, n in fields:
        if n not in bound and n != rootf and not t.endswith('Binding'):
            order.append(Node(0, t, n, id_for(n)))
    for k, n in enumerate(order):
        n.idx = k
        n.pos = pos.get(n.name, -1)
        if not hasattr(n, 'field'):
            n.field = True
        if n.include:
            n.parent = 0
        L.nodes[k] = n
    L.count = len(order)
    for k, (t, n) in enumerate(anon):
        a = Node(1000 + k, t, n, n[2:] if n.startswith('_@') else None)   # _@name: a plain view with id name
        a.field, a.anon, a.pos = False, True, pos[n]
        L.nodes[a.idx] = a
    byn = dict((n.name, n.idx) for n in L.nodes.values())
    for f in sp.get('fillf', ()):
        L.nodes[byn[f]].fill = True
    for f, p in sp['in'].items():
        L.nodes[byn[f]].parent = byn[p]
    groups = {}
    for f, v in sp['click']:
        bit = 1 << [x for t, x in vars_].index(v)
        groups.setdefault(bit | (1 << len(vars_)), []).append('this.%s.setOnClickListener(m%s);' % (f, cap(v)))
    for f, e, k in sp['text']:
        v = e.split('.')[0]
        bit = 1 << [x for t, x in vars_].index(v)
        getter = ''.join('.get%s()' % cap(x) for x in e.split('.')[1:])
        call = 'androidx.databinding.adapters.TextViewBindingAdapter.setText' if k == 'text' \
            else 'com.selmetix.base.BindingAdaptersKt.bindImage'
        groups.setdefault(bit | (1 << len(vars_)), []).append(
            '%s(this.%s, m%s == null ? null : m%s%s);' % (call, f, cap(v), cap(v), getter))
    ex = []
    for mask, lines in sorted(groups.items()):
        ex += ['        if ((dirtyFlags & 0x%xL) != 0) {' % mask] + ['            ' + x for x in lines] + ['        }']
    L.exec_lines = ex
    return L


# ---------------------------------------------------------------- mappers

def uikit_entries():
    out = []
    for p in sorted(glob.glob(SRC + '/com/netease/nim/uikit/databinding/*Binding.java')):
        b = os.path.relpath(p, SRC)[:-5].replace('/', '.')
        impl = java_path(b + 'Impl')
        out.append(('com.netease.nim.uikit', binding_layout_of(b), b, os.path.exists(impl) and parse_impl(impl)['merge']))
    return out


def module_mapper(pkg, entries, deps):
    o = ['package %s;' % pkg, '', 'import android.util.SparseArray;', 'import android.util.SparseIntArray;',
         'import android.view.View;', 'import androidx.databinding.DataBinderMapper;',
         'import androidx.databinding.DataBindingComponent;', 'import androidx.databinding.ViewDataBinding;']
    o += ['import %sImpl;' % b for p, l, b, m in entries]
    o += ['import java.lang.Integer;', 'import java.lang.Object;', 'import java.lang.Override;',
          'import java.lang.RuntimeException;', 'import java.lang.String;', 'import java.util.ArrayList;',
          'import java.util.HashMap;', 'import java.util.List;', '',
          'public class DataBinderMapperImpl extends DataBinderMapper {']
    consts = []
    for k, (p, l, b, m) in enumerate(entries):
        c = 'LAYOUT_' + l.replace('_', '').upper()
        consts.append(c)
        o += ['  private static final int %s = %d;' % (c, k + 1), '']
    o += ['  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);' % len(entries), '',
          '  static {']
    o += ['    INTERNAL_LAYOUT_ID_LOOKUP.put(%s.R.layout.%s, %s);' % (pkg, l, c) for (p, l, b, m), c in zip(entries, consts)]
    o += ['  }', '', '  @Override',
          '  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {',
          '    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);', '    if(localizedLayoutId > 0) {',
          '      final Object tag = view.getTag();', '      if(tag == null) {',
          '        throw new RuntimeException("view must have a tag");', '      }', '      switch(localizedLayoutId) {']
    for (p, l, b, m), c in zip(entries, consts):
        o += ['        case  %s: {' % c, '          if ("layout/%s_0".equals(tag)) {' % l,
              '            return new %sImpl(component, %s);' % (b.split('.')[-1], 'new View[]{view}' if m else 'view'),
              '          }',
              '          throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % l,
              '        }']
    o += ['      }', '    }', '    return null;', '  }', '', '  @Override',
          '  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {',
          '    if(views == null || views.length == 0) {', '      return null;', '    }',
          '    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);', '    if(localizedLayoutId > 0) {',
          '      final Object tag = views[0].getTag();', '      if(tag == null) {',
          '        throw new RuntimeException("view must have a tag");', '      }']
    merges = [(e, c) for e, c in zip(entries, consts) if e[3]]
    if merges:
        o.append('      switch(localizedLayoutId) {')
        for (p, l, b, m), c in merges:
            o += ['        case  %s: {' % c, '          if ("layout/%s_0".equals(tag)) {' % l,
                  '            return new %sImpl(component, views);' % b.split('.')[-1], '          }',
                  '          throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % l,
                  '        }']
        o.append('      }')
    o += ['    }', '    return null;', '  }', '', '  @Override', '  public int getLayoutId(String tag) {',
          '    if (tag == null) {', '      return 0;', '    }',
          '    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);', '    return tmpVal == null ? 0 : tmpVal;', '  }', '',
          '  @Override', '  public String convertBrIdToString(int localId) {',
          '    String tmpVal = InnerBrLookup.sKeys.get(localId);', '    return tmpVal;', '  }', '', '  @Override',
          '  public List<DataBinderMapper> collectDependencies() {',
          '    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(%d);' % len(deps)]
    o += ['    result.add(new %s());' % d for d in deps]
    o += ['    return result;', '  }', '', '  private static class InnerBrLookup {',
          '    static final SparseArray<String> sKeys = new SparseArray<String>(1);', '', '    static {',
          '      sKeys.put(0, "_all");', '    }', '  }', '', '  private static class InnerLayoutIdLookup {',
          '    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%d);' % len(entries), '',
          '    static {']
    o += ['      sKeys.put("layout/%s_0", %s.R.layout.%s);' % (l, pkg, l) for p, l, b, m in entries]
    o += ['    }', '  }', '}']
    return '\n'.join(o) + '\n'


COMPONENT = '''package androidx.databinding;

public interface DataBindingComponent {
}
'''

APP_MAPPER = '''package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peltaza.DataBinderMapperImpl());
  }
}
'''


def module_br(pkg):
    """BR of a module that has none: the same ids as the modules' committed BR classes."""
    s = nocomments(rd(SRC + '/com/peltaza/BR.java'))
    keys = re.findall(r'public static final int (\w+) = (\d+);', s)
    o = ['package %s;' % pkg, '', 'public class BR {']
    o += ['  public static final int %s = %s;' % k for k in keys]
    return '\n'.join(o + ['}']) + '\n'


# ---------------------------------------------------------------- main

def write(path, text, written):
    # a layout marked hand-written (a fuller form that a screen needs) is kept
    if committed(path) or path.endswith('.xml') and os.path.exists(path) and '<!--hand-written-->' in rd(path):
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or rd(path) != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
    written.append(path)


def main():
    global ENTRIES
    load_ids()
    load_extends()
    ENTRIES = mapper_entries()
    uik = uikit_entries()
    ENTRIES += uik
    spec = load_spec()
    written, missing, layouts = [], [], {}
    for pkg, lay, b, merge in ENTRIES:
        impl, bp = java_path(b + 'Impl'), java_path(b)
        own_impl = os.path.exists(impl) and committed(impl)
        own_binding = os.path.exists(bp) and committed(bp)
        sp = spec.get(b) or spec.get(b.split('.')[-1])
        if own_impl:
            L = layout_from_impl(pkg, lay, b, merge)
            if sp:
                impl_extras(L, sp)
        elif own_binding:
            pb = parse_binding(bp)
            L = layout_from_fields(pkg, lay, b, merge, pb['params'], pb['vars'], sp)
        elif sp is not None:
            L = layout_from_fields(pkg, lay, b, merge, sp['fields'], sp['vars'], sp)
        else:
            missing.append(b)
            continue
        L.labels = (sp or {}).get('label', {})
        arrange(L)
        xml = write_xml(L)
        if layouts.setdefault(lay, xml) != xml:
            print('warning: %s differs between its binding classes (%s)' % (lay, b))
        write(RES + '/' + lay + '.xml', xml, written)
        if not own_binding:
            write(bp, binding_java(L), written)
        if not own_impl:
            write(impl, impl_java(L), written)
    write(SRC + '/androidx/databinding/DataBinderMapperImpl.java', APP_MAPPER, written)
    write(SRC + '/androidx/databinding/DataBindingComponent.java', COMPONENT, written)
    write(SRC + '/com/netease/nim/uikit/DataBinderMapperImpl.java',
          module_mapper('com.netease.nim.uikit', uik, ['androidx.databinding.library.baseAdapters.DataBinderMapperImpl']),
          written)
    for pkg in sorted(set(e[0] for e in ENTRIES)):
        br = SRC + '/' + pkg.replace('.', '/') + '/BR.java'
        if pkg != 'com.netease.nim.uikit' and (not os.path.exists(br) or 'public class BR {\n  public' in rd(br)):
            write(br, module_br(pkg), written)
    print('%d files written' % len(written))
    if missing:
        print('no spec for: ' + ' '.join(sorted(m.split('.')[-1] for m in missing)))


if __name__ == '__main__':
    main()
