#!/usr/bin/env python3
"""Generates src/main/res: every resource that the code references (R.<type>.<name> in src/main/java and
stubs/, @type/name in the manifest and in hand-written res files) and that no library AAR and no hand-written
res file defines, in its plainest working form.

Usage: python3 tools/gen-res.py [--aars DIR] [--check R.java]
  --aars   unpacked AARs (default target/aars; each <aar>/res is read for the names libraries define)
  --check  after aapt ran: report referenced names missing from that generated R.java

Rules kept:
  - the layouts behind data-binding / view-binding classes (FooBarBinding, FooBarBindingImpl) are not written;
  - a file that this tool did not write (no GEN marker; for PNGs no 'gen-res' text chunk) is never touched,
    and names defined in it are not generated again (so hand-added *_<part>.xml files win);
  - names from the committed R classes (com/peltaza/dimen/R.java, ...) are pinned to their ids in values/public.xml.
"""
import collections, colorsys, hashlib, os, re, struct, sys, zipfile, zlib, sqlite3, shutil, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
SRC_DIRS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
GEN = '<!--gen-res-->'
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
ANDROID_ALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                 'android-all-15-robolectric-14663667-2.jar')
TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
         'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style', 'styleable', 'xml',
         'transition', 'fraction')
FILE_TYPES = ('anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'raw', 'xml', 'transition')
log = []

# ---------------------------------------------------------------- sources


def strip_comments(s):
    """Blanks comments (keeping newlines and string literals)."""
    def rep(m):
        t = m.group(0)
        return t if t[0] in '"\'' else re.sub(r'[^\n]', ' ', t)
    return re.sub(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*(?:.|\n)*?\*/', rep, s)


class Src:
    def __init__(self, path):
        self.path = path
        self.name = os.path.basename(path).rsplit('.', 1)[0]
        self.kt = path.endswith('.kt')
        self.text = strip_comments(open(path, encoding='utf-8', errors='replace').read())
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for q, alias in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)(?:\s+as\s+(\w+))?', self.text, re.M):
            if q.endswith('.*'):
                self.wild.append(q[:-2])
            else:
                self.imports[alias or q.rsplit('.', 1)[-1]] = q
        self.rpkg = None
        for simple, q in self.imports.items():
            if simple == 'R' and q.endswith('.R'):
                self.rpkg = q[:-2]


def load_sources():
    srcs = {}
    for d in SRC_DIRS:
        for dp, _, fns in os.walk(d):
            for fn in fns:
                if fn.endswith(('.java', '.kt')):
                    p = os.path.join(dp, fn)
                    srcs[p] = Src(p)
    return srcs


REF = re.compile(r'(?<![\w$.])((?:[a-z_]\w*\.)*)R\.(' + '|'.join(TYPES) + r'|id_\d+)\.(\w+)')


def committed_r(srcs):
    """(type, name) -> id from the R classes committed in the tree, and their packages."""
    pins, pkgs = {}, set()
    for p, s in srcs.items():
        if s.name != 'R':
            continue
        pkgs.add(s.pkg)
        parts = re.split(r'static\s+final\s+class\s+(\w+)', s.text)
        for cls, body in zip(parts[1::2], parts[2::2]):
            t = re.sub(r'_\d+$', '', cls)
            if t == 'styleable':
                continue
            for n, v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                v = int(v, 0)
                old = pins.get((t, n))
                if old is not None and old != v:
                    log.append(f'pin conflict {t}/{n}: {old:#x} vs {v:#x} ({p}); first kept')
                    continue
                pins[(t, n)] = v
    return pins, pkgs


# ---------------------------------------------------------------- resource dirs (libraries, hand-written files)

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'declare-styleable': 'styleable', 'integer': 'integer', 'bool': 'bool', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals', 'id': 'id',
              'drawable': 'drawable', 'fraction': 'fraction', 'eat-comment': None, 'public': None,
              'skip': None, 'add-resource': None, 'java-symbol': None, 'macro': None}


def is_mine(path):
    try:
        with open(path, 'rb') as f:
            head = f.read(4096)
    except OSError:
        return False
    if path.endswith('.png'):
        return b'tEXtSoftware\x00gen-res' in head
    if path.endswith('.gif'):
        return b'gen-res' in head
    if path.endswith('.db'):
        return head[68:72] == b'genr'      # PRAGMA application_id
    return GEN.encode() in head[:200]


class ResSet:
    """Names defined in a set of res dirs, ids declared with @+id, references @type/name, attrs used."""

    def __init__(self):
        self.defs = collections.defaultdict(set)
        self.plus_ids = set()
        self.refs = set()
        self.attr_uses = set()
        self.attr_fmt = {}

    def add_dir(self, d, only_foreign=False):
        if not os.path.isdir(d):
            return
        for sub in sorted(os.listdir(d)):
            sp = os.path.join(d, sub)
            if not os.path.isdir(sp):
                continue
            base = sub.split('-')[0]
            for fn in sorted(os.listdir(sp)):
                p = os.path.join(sp, fn)
                if only_foreign and is_mine(p):
                    continue
                if base == 'values':
                    if fn.endswith('.xml'):
                        self.add_values(p)
                else:
                    self.defs[base].add(fn.split('.')[0])
                    if fn.endswith('.xml'):
                        self.add_xml(p)

    def _read(self, p):
        try:
            return open(p, encoding='utf-8', errors='replace').read()
        except OSError:
            return ''

    def add_values(self, p):
        s = re.sub(r'<!--.*?-->', '', self._read(p), flags=re.S)
        for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+\s*=\s*"[^"]*")*)\s*/?>', s):
            am = dict(re.findall(r'([\w:]+)\s*=\s*"([^"]*)"', attrs))
            n = am.get('name')
            if not n:
                continue
            t = am.get('type') if tag == 'item' else VALUE_TAGS.get(tag)
            if t:
                self.defs[t].add(n)
            if tag == 'attr' and ('format' in am or re.search(r'<attr\s+name="%s"[^>]*>\s*<(enum|flag)' % re.escape(n), s)):
                self.attr_fmt.setdefault(n, am.get('format', 'enum'))
        for m in re.finditer(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', s, re.S):
            for a in re.findall(r'<attr\s+name="([\w:]+)"', m.group(1)):
                if ':' not in a:
                    self.defs['attr'].add(a)
        self.refs.update(re.findall(r'@(\w+)/([\w.]+)', s))
        for n in re.findall(r'<item\s+name="([\w]+)"', s):
            self.attr_uses.add(n)

    def add_xml(self, p):
        s = self._read(p)
        self.plus_ids.update(re.findall(r'"@\+id/([\w.]+)"', s))
        self.refs.update((t, n) for t, n in re.findall(r'@(\w+)/([\w.]+)', s) if t != '+id')
        for pre, a in re.findall(r'\s(\w+):(\w+)\s*=', s):
            if pre not in ('android', 'tools', 'xmlns'):
                self.attr_uses.add(a)

    def has(self, t, n):
        if t == 'style':
            return n in self.defs['style'] or n.replace('_', '.') in {x.replace('_', '.') for x in self.defs['style']}
        if t == 'id':
            return n in self.defs['id'] or n in self.plus_ids
        return n in self.defs.get(t, ())


# ---------------------------------------------------------------- helpers: names, colours, files

def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name)
    return [w for w in re.split(r'[_\s]+', s) if w]


def readable(name):
    w = words(name)
    return (' '.join(w)).capitalize() if w else name


def h(name, k=0):
    return int(hashlib.md5(f'{name}#{k}'.encode()).hexdigest(), 16)


def hexcolor(name):
    """#RRGGBB (or #AARRGGBB) spelled in the name, e.g. color333333, bg_F7F6F6, shape_solidff5269_corner30."""
    for run in re.findall(r'[0-9a-fA-F]{6,9}', name):
        if not re.search(r'\d', run):
            continue
        if len(run) in (6, 8):
            return '#' + run.upper()
        if len(run) == 7:
            return '#' + run[1:].upper()
    return None


NAMED = {'white': '#FFFFFF', 'black': '#000000', 'red': '#E53935', 'gold': '#C9A14A', 'gray': '#9E9E9E',
         'grey': '#9E9E9E', 'blue': '#1E88E5', 'green': '#43A047', 'yellow': '#FDD835', 'orange': '#FB8C00',
         'pink': '#EC407A', 'purple': '#8E24AA', 'transparent': '#00000000', 'touming': '#00000000',
         'traslate': '#00000000', 'translucent': '#80000000', 'shen': '#8D6E63'}


# Fills under words that the code colours: 明天再来 #C2C3C8, 去完成 #B38659, 已完成 #999999 (每日签到); white on the
# gold price card that isn't chosen (NewVipBasePriceAdapter).
# The packages' under-labels (NewVipBasePriceAdapter, NewUbCoinAdapter, HeartVipDialogPriceAdapter): #B4B4B4 on the
# one not chosen, white on the chosen; strips as wide as the card, so plain rectangles. 每日签到's strip
# (SignAdapter, SignDialogAdapter): the value's #5D636D on a day not signed (today amber), #90939A / #51597D on a
# signed one (white). The U-coin top-up's chosen package (NewUbCoinAdapter) stands apart from the others' pale blue.
# The phone guide's 提交 (WxDrainagePhoneDialogActivity): the code's #BD7439 on a dark brown. 帮我约TA's price cards
# (ViewHolder, as wide as the card): the price's #F14040 reads on the chosen navy and the others' black (where their
# title's #B05F00 gets 4.48:1, the most that any ground on which #F14040 reads gives it).
# 我的优惠券's expiry strip (NewMyCouponListAdapter): the code's #FF4040 on a usable coupon's (a dark purple),
# its #666666 on an unusable one's (a pale pink).
ART_COLOURS = {'bg_coupon_time_one': '#1F1026', 'bg_coupon_time_two': '#FBEDEC',
               'btn_daily_over': '#424242', 'btn_task_one': '#2E1F1A', 'btn_task_three': '#303030',
               'shape_coin_under_false_bg': '#4A3B2C', 'ic_send_love_under_false': '#404040',
               'ic_send_love_under_true': '#C62828', 'ic_under_true': '#C62828', 'bg_sign_in_no': '#FFE7A3',
               'bg_sign_in_no_add': '#FFE0E6', 'bg_sign_in_yes': '#FFFFFF', 'shape_coin_under_true_bg': '#FFD6DD',
               'btn_wx_drainage_chat': '#201408', 'base_icon_yue_pkg_selected': '#000066',
               'base_icon_yue_pkg_normal': '#000000'}
ART_RECT = {'ic_send_love_under_false', 'ic_send_love_under_true', 'ic_under_true', 'base_icon_yue_pkg_selected',
            'base_icon_yue_pkg_normal'}
# The me tab's member card (UserThreeFragment, by VIP state): a plain account's 未开通会员 and 开通会员 white and its
# note #C2C3C8 on dark purple; a VIP's note #F6F6F6 on dark blue; an SVIP's note #B7825E on near-black green.
ART_COLOURS.update({'ic_me_header_bg_one': '#2E2742', 'ic_me_header_bg_two': '#24304F',
                    'ic_me_header_bg_three': '#0F1F12'})
# 编辑资料's chips (择偶标准 and 兴趣爱好, EditUserInfoActivity): the words take UserLabelUtil.randomColor()'s twelve
# mid-tones, which reach 4.5:1 only on a near-black ground (#DE4271 the faintest: 4.6:1 here; 5.1:1 on black).
ART_COLOURS.update({'home_bg_five_mask_6': '#100F1C'})


def color_for(name, role=None):
    c = hexcolor(name)
    if c:
        return c
    m = re.match(r'tran(\d+)$', name)
    if m:
        return '#%02X000000' % round(int(m.group(1)) * 255 / 100)
    ws = [w.lower() for w in words(name)]
    for w in reversed(ws):
        if w in NAMED:
            return NAMED[w]
    if role is None:
        role = 'text' if any(w in ('tv', 'text', 'title', 'txt', 'font') for w in ws) else \
            'bg' if any(w in ('bg', 'background', 'window', 'mask', 'shadow') for w in ws) else 'mid'
    hue = (h(name) % 360) / 360.0
    light = {'text': 0.28, 'bg': 0.90, 'mid': 0.55}[role]
    r, g, b = colorsys.hls_to_rgb(hue, light, 0.55)
    return '#%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))


def rgba(c):
    c = c.lstrip('#')
    if len(c) == 6:
        c = 'FF' + c
    v = int(c, 16)
    return ((v >> 16) & 255, (v >> 8) & 255, v & 255, (v >> 24) & 255)


def esc(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace("'", "\\'").replace('"', '\\"')
    return '\\' + s if s[:1] in ('@', '?') else s


written, skipped_foreign = set(), []


def write(path, data):
    """Writes a file this tool owns; never touches one it did not write."""
    if os.path.exists(path) and not is_mine(path):
        skipped_foreign.append(os.path.relpath(path, ROOT))
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    b = data if isinstance(data, bytes) else data.encode('utf-8')
    written.add(os.path.abspath(path))
    if os.path.exists(path) and open(path, 'rb').read() == b:
        return
    with open(path, 'wb') as f:
        f.write(b)


def xml(root_and_body):
    return GEN + '\n' + root_and_body + '\n'


def values_file(fn, items):
    if items:
        write(os.path.join(RES, 'values', fn), xml('<resources>\n' + '\n'.join(items) + '\n</resources>'))


def png(w, hgt, color, shape='rect'):
    r, g, b, a = rgba(color)
    rows = []
    cx, cy, rad = (w - 1) / 2, (hgt - 1) / 2, min(w, hgt) / 2
    for y in range(hgt):
        row = bytearray(b'\x00')
        for x in range(w):
            inside = shape == 'rect' or (x - cx) ** 2 + (y - cy) ** 2 <= rad * rad
            row += bytes((r, g, b, a)) if inside else b'\x00\x00\x00\x00'
        rows.append(bytes(row))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, hgt, 8, 6, 0, 0, 0))
            + chunk(b'tEXt', b'Software\x00gen-res') + chunk(b'IDAT', zlib.compress(b''.join(rows), 9))
            + chunk(b'IEND', b''))


def gif(w, hgt, color):
    """A one-frame GIF of one solid colour (Glide loads it with asGif())."""
    r, g, b, _ = rgba(color)
    head = b'GIF89a' + struct.pack('<HHBBB', w, hgt, 0x80, 0, 0) + bytes((r, g, b, 0, 0, 0))
    ext = b'\x21\xfe\x07gen-res\x00'
    # LZW, min code size 2: clear(4) then pixel 0, with a clear code every few pixels so codes stay 3 bits
    codes, n = [4], 0
    for _ in range(w * hgt):
        codes.append(0)
        n += 1
        if n == 3:
            codes.append(4)
            n = 0
    codes.append(5)
    bits, acc, nb = bytearray(), 0, 0
    for c in codes:
        acc |= c << nb
        nb += 3
        while nb >= 8:
            bits.append(acc & 255)
            acc >>= 8
            nb -= 8
    if nb:
        bits.append(acc & 255)
    data = b''.join(bytes((len(bits[i:i + 255]),)) + bytes(bits[i:i + 255]) for i in range(0, len(bits), 255))
    img = b'\x2c' + struct.pack('<HHHHB', 0, 0, w, hgt, 0) + b'\x02' + data + b'\x00'
    return head + ext + img + b'\x3b'


# ---------------------------------------------------------------- view classes

class Views:
    ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
                'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'Checkable': 'CheckBox',
                'AbsSpinner': 'Spinner', 'ViewAnimator': 'ViewFlipper', 'ViewParent': 'FrameLayout',
                'AdapterViewAnimator': 'StackView', 'AbsoluteLayout': 'FrameLayout'}
    # android widgets, child -> parent (for choosing the more specific of two casts)
    PARENT = {'Button': 'TextView', 'EditText': 'TextView', 'CheckBox': 'Button', 'RadioButton': 'Button',
              'Switch': 'Button', 'ToggleButton': 'Button', 'CheckedTextView': 'TextView',
              'AutoCompleteTextView': 'EditText', 'ImageButton': 'ImageView', 'SeekBar': 'ProgressBar',
              'RatingBar': 'ProgressBar', 'TextView': 'View', 'ImageView': 'View', 'ProgressBar': 'View',
              'LinearLayout': 'ViewGroup', 'RelativeLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup',
              'RadioGroup': 'LinearLayout', 'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout',
              'ListView': 'AbsListView', 'GridView': 'AbsListView', 'ViewGroup': 'View', 'AbsListView': 'View',
              'TableLayout': 'LinearLayout', 'ViewFlipper': 'FrameLayout', 'VideoView': 'View',
              'WebView': 'ViewGroup', 'Chronometer': 'TextView', 'Space': 'View'}

    def __init__(self, srcs):
        self.srcs = srcs
        self.by_fqn = {}
        for s in srcs.values():
            for m in re.finditer(r'(?:^|\n)\s*(?:[\w@]+\s+)*(class|interface)\s+(\w+)', s.text):
                fq = f'{s.pkg}.{m.group(2)}'
                self.by_fqn.setdefault(fq, (s, m.group(1)))
        self.android = set()
        try:
            with zipfile.ZipFile(ANDROID_ALL) as z:
                for n in z.namelist():
                    m = re.match(r'android/(widget|view|webkit)/([A-Z]\w*)\.class$', n)
                    if m:
                        self.android.add(m.group(2))
        except OSError:
            self.android = set(self.PARENT) | {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'Spinner',
                                               'GridLayout', 'TableRow', 'NumberPicker', 'ViewSwitcher'}
        self.unresolved = {}

    def resolve(self, t, src):
        """Simple or qualified type name as written in src -> tag for a layout (simple android name or FQN)."""
        t = re.sub(r'<.*', '', t).rstrip('?').strip()
        if not t or not t[0].isalpha():
            return None
        if t.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
            t = t.rsplit('.', 1)[1]
        if '.' in t and t[0].islower():
            return self.check(t)
        first, _, rest = t.partition('.')
        if first in src.imports:
            q = src.imports[first] + ('$' + rest.replace('.', '$') if rest else '')
            if q.startswith(('android.widget.', 'android.view.', 'android.webkit.')) and not rest:
                return self.abstract(q.rsplit('.', 1)[1])
            return self.check(q)
        cand = f'{src.pkg}.{first}'
        if cand in self.by_fqn:
            return self.check(cand + ('$' + rest.replace('.', '$') if rest else ''))
        if not rest and re.search(r'\b(?:class|interface)\s+%s\b' % re.escape(first), src.text):
            outer = src.name
            return self.check(f'{src.pkg}.{outer}${first}')
        if not rest and first in self.android:
            return self.abstract(first)
        for w in src.wild:
            if f'{w}.{first}' in self.by_fqn:
                return self.check(f'{w}.{first}')
        if not rest and first in self.ABSTRACT:
            return self.ABSTRACT[first]
        if not rest and not self.android_like(first):
            # a missing own class goes in the package that its users name
            self.unresolved.setdefault(t, src.path)
            return f'{src.pkg}.{first}'
        self.unresolved.setdefault(t, src.path)
        return None

    @staticmethod
    def android_like(simple):
        return simple in ('String', 'Object', 'Integer', 'Drawable', 'Bitmap', 'Context', 'Activity', 'Fragment',
                          'Dialog', 'List', 'Map') or not re.search(r'(View|Layout|Bar|Button|Text|Picker|Pager|'
                                                                     r'Image|Group|Indicator|Container|Edit|Spinner|Wheel)\w*$', simple)

    def abstract(self, simple):
        return self.ABSTRACT.get(simple, simple)

    def check(self, fq):
        """Project classes: interfaces/abstract classes or classes without an AttributeSet constructor can't
        be inflated; fall back to the nearest inflatable superclass."""
        seen = 0
        while fq in self.by_fqn and seen < 8:
            seen += 1
            s, kind = self.by_fqn[fq]
            simple = fq.rsplit('.', 1)[1]
            body = s.text
            if kind == 'interface' or re.search(r'\babstract\s+class\s+%s\b' % simple, body):
                return None
            if self.has_attrs_ctor(s, simple):
                return fq
            if not self.has_context_ctor(s, simple):
                return None
            sup = self.superclass(s, simple)
            log.append(f'view {fq}: no (Context, AttributeSet) constructor, layout uses {sup}')
            if not sup:
                return None
            r = self.resolve(sup, s)
            return r
        return fq

    @staticmethod
    def has_attrs_ctor(s, simple):
        t = s.text
        if s.kt:
            if re.search(r'constructor\s*\([^)]*AttributeSet', t):
                return True
            m = re.search(r'class\s+%s\b[^({]*\(([^)]*)\)' % simple, t)
            return bool(m and 'AttributeSet' in m.group(1))
        return bool(re.search(r'\b%s\s*\(\s*(?:(?:final|@[\w.]+)\s+)*Context\s+\w+\s*,\s*(?:(?:final|@[\w.]+)\s+)*AttributeSet\b' % simple, t))

    @staticmethod
    def has_context_ctor(s, simple):
        if s.kt:
            return bool(re.search(r'(?:constructor|class\s+%s\b[^({]*)\s*\([^)]*:\s*Context\b' % simple, s.text))
        return bool(re.search(r'\b%s\s*\(\s*(?:(?:final|@[\w.]+)\s+)*Context\s+\w+' % simple, s.text))

    @staticmethod
    def superclass(s, simple):
        if s.kt:
            m = re.search(r'class\s+%s\b[^{]*?\)\s*:\s*([\w.]+)' % simple, s.text) or \
                re.search(r'class\s+%s\s*:\s*([\w.]+)' % simple, s.text)
        else:
            m = re.search(r'class\s+%s\b[^{]*?\bextends\s+([\w.]+)' % simple, s.text)
        return m.group(1) if m else None

    def better(self, a, b):
        """The more specific of two tags, or the first."""
        if a is None or a == 'View':
            return b
        if b is None or b == 'View' or a == b:
            return a
        x = b
        while x in self.PARENT:
            x = self.PARENT[x]
            if x == a:
                return b
        return a


# ---------------------------------------------------------------- the code scan

CAST_BEFORE = re.compile(r'\(\s*([A-Z][\w.]*)(?:<[^<>()]*>)?\s*\)\s*\(?\s*(?:[\w$]+(?:\([^()]*\))?\s*\??\.\s*)*[\w$]+\s*\(\s*(?:[\w.]+\s*,\s*)?$')
GENERIC_BEFORE = re.compile(r'<\s*([A-Z][\w.]*)\??\s*>\s*\(\s*(?:[\w.]+\s*,\s*)?$')
DECL_BEFORE = re.compile(r'\b([A-Z][\w.]*)(?:<[^<>;]*>)?\s+(\w+)\s*=\s*(?:[\w$]+(?:\([^()]*\))?\s*\??\.\s*)*[\w$]+\s*\(\s*(?:[\w.]+\s*,\s*)?$')
KT_DECL_BEFORE = re.compile(r'\b(?:val|var)\s+(\w+)\s*:\s*([A-Z][\w.]*)\??\s*=\s*(?:[\w$]+(?:\([^()]*\))?\s*\??\.\s*)*[\w$]+\s*\(\s*(?:[\w.]+\s*,\s*)?$')
ASSIGN_BEFORE = re.compile(r'(?<![=!<>])(?:\b(?:this|target)\s*\.\s*)?\b(\w+)\s*=\s*(?:[\w$]+(?:\([^()]*\))?\s*\??\.\s*)*[\w$]+\s*\(\s*(?:[\w.]+\s*,\s*)?$')
VAR_BEFORE = re.compile(r'(?<![=!<>])\b(\w+)\s*=\s*(?:\(\s*[\w.<>]+\s*\)\s*)?\(?\s*(?:[\w$]+(?:\([^()]*\))?\s*\??\.\s*)*[\w$]+\s*(?:<[^<>]*>)?\(\s*(?:[\w.]+\s*,\s*)?$')
METHOD_BEFORE = re.compile(r'\.\s*(\w+)\s*\(\s*$')
METHOD_TYPES = {'setText': 'TextView', 'setTextColor': 'TextView', 'setTextSize': 'TextView', 'setHint': 'TextView',
                'setTextColorRes': 'TextView', 'setImageResource': 'ImageView', 'setImageDrawable': 'ImageView',
                'setImageBitmap': 'ImageView', 'setChecked': 'CheckBox', 'setProgress': 'ProgressBar',
                'setMax': 'ProgressBar', 'setRating': 'RatingBar',
                'replace': 'FrameLayout'}   # FragmentTransaction.replace(R.id.container, ...): a container
LOOKUP_CALLS = r'(?:findViewById|findView|findViewById2|\$|getView|get|findRequiredView|findRequiredViewAsType|findOptionalView|findOptionalViewAsType|getViewOrNull|bindView|view|castView)'


def field_type(src, var):
    t = src.text
    if src.kt or True:
        m = re.search(r'\b(?:val|var)\s+%s\s*:\s*([A-Z][\w.]*)' % re.escape(var), t)
        if m:
            return m.group(1)
    m = re.search(r'\b([A-Z][\w.]*)(?:<[^<>;(){}]*>)?\s+(?:\w+\s*,\s*)*%s\s*[;,=)]' % re.escape(var), t)
    if m and m.group(1) not in ('R',):
        return m.group(1)
    return None


class FileScan:
    def __init__(self, src, views, binding_layouts, viewbinding_target=None):
        self.src = src
        t = src.text
        tgt = viewbinding_target or src
        self.ids = {}           # id -> tag
        self.var_ids = {}       # variable/field name -> id
        self.layouts = []
        self.where = {}         # id -> layouts of this file it belongs in (None: all of them)
        self.passed = {}
        var_layouts, own = {}, set()
        for v, l in re.findall(r'\b(\w+)\s*=\s*[^;=\n]*?\binflate\s*\(\s*(?:[\w.()]+\s*,\s*)?(?:[\w.]+\.)?R\.layout\.(\w+)', t):
            var_layouts.setdefault(v, set()).add(l)
        own.update(re.findall(r'setContentView\s*\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)', t))
        own.update(re.findall(r'inflate\s*\(\s*(?:[\w.()]+\s*,\s*)?(?:[\w.]+\.)?R\.layout\.(\w+)\s*,\s*this\b', t))
        own.update(re.findall(r'(?:getLayoutId|getLayoutResId|getLayoutRes|layoutId|getContentViewId|getLayout)\b[^{;=]*[{=]\s*(?:return\s+)?(?:[\w.]+\.)?R\.layout\.(\w+)', t))
        self.own = own
        for m in REF.finditer(t):
            q, typ, name = m.groups()
            if q == 'android.':
                continue
            if typ == 'layout' and name not in binding_layouts:
                if name not in self.layouts:
                    self.layouts.append(name)
                # a layout only handed to another project class's constructor gets that class's ids, not ours
                mm = re.search(r'(?:\bnew\s+|[=(,]\s*|return\s+)([A-Z]\w*)\s*(?:<[^<>]*>)?\s*\((?:[^;{}()]|\([^()]*\))*$',
                               t[max(0, m.start() - 200):m.start()])
                cls = mm and (src.imports.get(mm.group(1)) or f'{src.pkg}.{mm.group(1)}')
                passed = bool(cls) and cls in views.by_fqn and views.by_fqn[cls][0] is not src
                self.passed[name] = self.passed.get(name, True) and passed
            if typ != 'id' and not typ.startswith('id_'):
                continue
            pre = t[max(0, m.start() - 220):m.start()]
            post = t[m.end():m.end() + 160]
            mm = re.search(r'(?:\b(\w+)\s*\??\.\s*)?\b(?:findViewById|findView|\$|getView)\s*(?:<[^<>]*>)?\(\s*$', pre)
            w = None
            if mm and mm.group(1) in var_layouts:
                w = var_layouts[mm.group(1)]
            elif mm and not mm.group(1) and own:
                w = own
            if name in self.where:
                self.where[name] = None if (w is None or self.where[name] is None) else self.where[name] | w
            else:
                self.where[name] = w
            cands = []
            for rx, grp in ((CAST_BEFORE, 1), (GENERIC_BEFORE, 1)):
                mm = rx.search(pre)
                if mm:
                    cands.append(mm.group(grp))
            mm = KT_DECL_BEFORE.search(pre)
            if mm:
                cands.append(mm.group(2))
                self.var_ids[mm.group(1)] = name
            mm = DECL_BEFORE.search(pre)
            if mm and mm.group(1) not in ('return', 'new'):
                cands.append(mm.group(1))
                self.var_ids[mm.group(2)] = name
            mm = VAR_BEFORE.search(pre)
            if mm:
                self.var_ids.setdefault(mm.group(1), name)
            mm = ASSIGN_BEFORE.search(pre)
            if mm and not cands:
                self.var_ids[mm.group(1)] = name
                ft = field_type(tgt, mm.group(1))
                if ft:
                    cands.append(ft)
            mm = re.match(r'\s*\)\s*\)?\s*as\??\s*([A-Z][\w.]*)', post)
            if mm:
                cands.append(mm.group(1))
            mm = re.match(r'\s*,\s*"[^"]*"\s*,\s*([\w.]+)\.class', post)
            if mm:
                cands.append(mm.group(1))
            mm = METHOD_BEFORE.search(pre)
            if mm and mm.group(1) in METHOD_TYPES:
                cands.append(METHOD_TYPES[mm.group(1)])
            if re.search(r'@(?:BindView|Bind)\s*\(\s*$', pre):
                mm = re.match(r'\s*\)\s*(?:(?:public|protected|private|static|final|internal|lateinit|@\w+)\s+)*'
                              r'(?:(?:var|val)\s+(\w+)\s*:\s*([A-Z][\w.]*)|([A-Z][\w.]*)(?:<[^>]*>)?\s+(\w+)\s*;)', post)
                if mm:
                    cands.append(mm.group(2) or mm.group(3))
                    self.var_ids[mm.group(1) or mm.group(4)] = name
            tag = 'View'
            for c in cands:
                last = re.sub(r'<.*', '', c).rstrip('?').split('.')[-1]
                if last.endswith('Fragment'):
                    c = 'FrameLayout'       # findFragmentById: a container
                elif re.search(r'(Adapter|Holder|Listener|Dialog|Activity|Drawable|Bitmap|String|Presenter|Manager|Callback)$', last):
                    continue
                r = views.resolve(c, tgt)
                if r:
                    tag = views.better(tag, r)
            self.ids[name] = views.better(self.ids.get(name), tag) if name in self.ids else tag
        # views whose background/drawable the code casts to AnimationDrawable
        self.anim_bg, self.anim_src = set(), set()
        for v, what in re.findall(r'\(\s*AnimationDrawable\s*\)\s*(?:this\.)?(\w+)\s*\.\s*get(Background|Drawable)\s*\(', t) + \
                re.findall(r'(\w+)\s*\??\.\s*(background|drawable)\s+as\??\s*AnimationDrawable', t):
            if v in self.var_ids:
                (self.anim_bg if what.lower() == 'background' else self.anim_src).add(self.var_ids[v])
        # root casts
        self.roots = {}
        for l in self.layouts:
            for rx in (r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w$.]+(?:\([^()]*\))?\s*\.\s*)*inflate\s*\([^;]*?R\.layout\.%s\b' % l,
                       r'inflate\s*\([^;\n]*?R\.layout\.%s\b[^;\n]*?\)\s*as\??\s*([A-Z][\w.]*)' % l):
                mm = re.search(rx, t)
                if mm:
                    self.roots[l] = mm.group(1)
        if len(self.layouts) == 1 and self.layouts[0] not in self.roots:
            mm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:\w+\s*\.\s*)?(?:itemView|convertView|getCustomView\(\)|customView)\b(?!\s*\.)', t) or \
                re.search(r'\b(?:itemView|convertView|customView)\s*\)?\s*(?:as|is)\??\s*([A-Z][\w.]*)', t)
            if mm:
                self.roots[self.layouts[0]] = mm.group(1)
        self.roots = {k: views.resolve(v, src) for k, v in self.roots.items()}


# ---------------------------------------------------------------- main generation

# roots that the code needs and that the scan cannot see (the cast is in another class than the reference)
ROOTS = {'home_item_prefecture_chat_list_item': 'com.selmetix.component.home.layout.PrefectureChatItemLayout'}


def binding_class(layout):
    return ''.join(p[:1].upper() + p[1:] for p in layout.split('_')) + 'Binding'


def main():
    args = sys.argv[1:]
    aars = os.path.join(ROOT, 'target/aars')
    check = None
    while args:
        a = args.pop(0)
        if a == '--aars':
            aars = args.pop(0)
        elif a == '--check':
            check = args.pop(0)
    srcs = load_sources()
    pins, committed_pkgs = committed_r(srcs)

    # -- references
    refs = {t: {} for t in TYPES}          # type -> name -> first file
    for p, s in srcs.items():
        if s.name == 'R':
            continue
        for q, typ, name in REF.findall(s.text):
            if q == 'android.':
                continue
            typ = 'id' if typ.startswith('id_') else typ
            refs[typ].setdefault(name, p)
    for (t, n) in pins:
        refs.setdefault(t, {}).setdefault(n, 'committed R')
    man_refs = set()
    if os.path.exists(MANIFEST):
        man_refs = set(re.findall(r'@(\w+)/([\w.]+)', re.sub(r'<!--.*?-->', '', open(MANIFEST).read(), flags=re.S)))

    # -- what libraries and hand-written files define
    lib = ResSet()
    have_aars = os.path.isdir(aars)
    if have_aars:
        for d in sorted(os.listdir(aars)):
            lib.add_dir(os.path.join(aars, d, 'res'))
    else:
        log.append(f'no {aars}: library names unknown, everything referenced is generated')
    foreign = ResSet()
    foreign.add_dir(RES, only_foreign=True)
    for t, n in foreign.refs | man_refs:
        if t in refs and t not in ('android',):
            refs[t].setdefault(n, 'xml')

    all_text = '\n'.join(s.text for s in srcs.values())
    bind_names = set(re.findall(r'\b([A-Z]\w*Binding)\b', all_text))
    impls = {s.name[:-4] for s in srcs.values() if s.name.endswith('BindingImpl')}
    binding_layouts = {l for l in refs['layout'] if binding_class(l) in bind_names or binding_class(l) in impls}

    def need(t, n):
        return not lib.has(t, n) and not foreign.has(t, n)

    views = Views(srcs)
    out = {}
    counts = {}

    # ---------------- layouts
    by_name = {}
    for s in srcs.values():
        by_name.setdefault((s.pkg, s.name), s)
    scans = {}
    for p, s in srcs.items():
        if s.name == 'R' or s.name.endswith(('BindingImpl', 'Binding')) or s.name == 'DataBinderMapperImpl':
            continue
        if s.name.endswith(('_ViewBinding', '$$ViewBinder')):
            tname = re.sub(r'(_ViewBinding|\$\$ViewBinder)$', '', s.name).split('$')[0]
            tgt = by_name.get((s.pkg, tname))
            fs = FileScan(s, views, binding_layouts, tgt)
            if tgt:
                scans.setdefault(tgt.path + '#vb', fs)
                fs.owner = tgt.path
            continue
        scans[p] = FileScan(s, views, binding_layouts)
        scans[p].owner = p
    # merge view-binding scans into their targets
    for k in [k for k in scans if k.endswith('#vb')]:
        vb = scans.pop(k)
        tgt = scans.get(vb.owner)
        if tgt:
            for i, tg in vb.ids.items():
                tgt.ids[i] = views.better(tgt.ids.get(i), tg) if i in tgt.ids else tg

    def file_of(simple, src):
        q = src.imports.get(simple) or f'{src.pkg}.{simple}'
        v = views.by_fqn.get(q)
        return v[0].path if v else None

    layout_ids = {}     # layout -> {id: tag}
    layout_root = {}
    layout_anim = {}
    layout_anim_src = {}
    for p, fs in scans.items():
        if not fs.layouts:
            continue
        s = srcs[p]
        extra, supplied = [], []
        # ids looked up in ancestors that reference no layout of their own
        cls, hops = s, 0
        while hops < 6:
            sup = Views.superclass(cls, cls.name)
            if not sup:
                break
            fp = file_of(sup.split('.')[-1], cls)
            if not fp or fp not in scans:
                break
            if not scans[fp].layouts:
                extra.append(scans[fp])
            elif re.search(r'\babstract\s+class\s+' + re.escape(srcs[fp].name) + r'\b', srcs[fp].text):
                # an abstract base (e.g. BasePageFragment) looks its ids up in the layout its subclass supplies
                supplied.append(scans[fp])
            cls, hops = srcs[fp], hops + 1
        for l in fs.layouts:
            d = layout_ids.setdefault(l, {})
            for sc in [fs] + extra + (supplied if l in fs.own else []):
                if fs.passed.get(l):
                    continue
                for i, tg in sc.ids.items():
                    w = sc.where.get(i) if sc is fs else None
                    if w is not None and l not in w and (w & set(fs.layouts)):
                        continue
                    d[i] = views.better(d.get(i), tg) if i in d else tg
                layout_anim.setdefault(l, set()).update(sc.anim_bg)
                layout_anim_src.setdefault(l, set()).update(sc.anim_src)
            if l in fs.roots and fs.roots[l]:
                layout_root[l] = fs.roots[l]
        # layouts handed to another class's constructor: that class's ids too
        for cm in re.finditer(r'(?:\bnew\s+)?\b([A-Z]\w*)\s*(?:<[^<>]*>)?\s*\(([^;{}]*?R\.layout\.(\w+)[^;{}]*?)\)', s.text):
            fp = file_of(cm.group(1), s)
            l = cm.group(3)
            if fp and fp in scans and fp != p and l in layout_ids:
                sc = scans[fp]
                for i, tg in sc.ids.items():
                    d = layout_ids[l]
                    d[i] = views.better(d.get(i), tg) if i in d else tg
                if len(sc.roots) == 0 and sc.layouts == []:
                    mm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:\w+\s*\.\s*)?(?:itemView|convertView)\b(?!\s*\.)', srcs[fp].text) or \
                        re.search(r'\b(?:itemView|convertView)\s*(?:as|is)\??\s*([A-Z][\w.]*)', srcs[fp].text)
                    if mm:
                        r = views.resolve(mm.group(1), srcs[fp])
                        if r:
                            layout_root[l] = r

    layout_root.update(ROOTS)
    gen_layouts = sorted(l for l in refs['layout'] if l not in binding_layouts and need('layout', l))
    declared_ids = set(lib.plus_ids) | set(foreign.plus_ids)
    # a view class must not sit in a layout that it inflates itself, directly or through other custom views
    cls_layouts = {}
    for p, fs in scans.items():
        cls_layouts[f'{srcs[p].pkg}.{srcs[p].name}'] = set(fs.layouts)

    def reaches(tag, target, seen):
        for l2 in cls_layouts.get(tag, ()):
            if l2 == target:
                return True
            if l2 in seen:
                continue
            seen.add(l2)
            for t2 in set(layout_ids.get(l2, {}).values()) | {layout_root.get(l2)}:
                if t2 and '.' in t2 and reaches(t2, target, seen):
                    return True
        return False
    for l in gen_layouts:
        ids = {i: tg for i, tg in layout_ids.get(l, {}).items() if not ('.' in tg and reaches(tg, l, set()))}
        if len(ids) < len(layout_ids.get(l, {})):
            log.append(f'layout {l}: left out views of classes that inflate it: '
                       + ', '.join(sorted(set(layout_ids[l]) - set(ids))))
        root = layout_root.get(l)
        anim = layout_anim.get(l, set())
        anim_src = layout_anim_src.get(l, set())
        item = l.startswith(('item_', 'list_item', 'adapter_', 'cell_', 'row_')) or '_item' in l
        rtag = root if root and root not in ('View',) else 'LinearLayout'
        rview = rtag
        body = []
        leaf_root = rtag in views.android and rtag not in ('LinearLayout', 'FrameLayout', 'RelativeLayout',
                                                              'ScrollView', 'HorizontalScrollView', 'RadioGroup',
                                                              'TableLayout', 'GridLayout', 'ViewFlipper')
        if rtag.count('.') or leaf_root:
            # custom or non-container root: children cannot be guaranteed, keep ids on a wrapper only if container
            pass
        for i in sorted(ids):
            tg = ids[i]
            if tg.startswith('.'):
                continue
            attrs = f'android:id="@+id/{i}" style="@style/gen_mw"'
            if tg in ('Button', 'ToggleButton', 'RadioButton', 'CheckBox', 'Switch'):
                attrs += ' android:text="%s"' % esc(readable(re.sub(r'^(btn|bt|button|tv|rb|cb)_', '', i)))
            if i in anim:
                attrs += ' android:background="@drawable/animation_frames"'
                refs['drawable'].setdefault('animation_frames', 'layout')
            if i in anim_src:
                attrs += ' android:src="@drawable/animation_frames"'
                refs['drawable'].setdefault('animation_frames', 'layout')
            el = tg if '$' not in tg else f'view class="{tg}"'
            body.append(f'<{el} {attrs}/>')
            declared_ids.add(i)
        rstyle = 'gen_mw' if item else 'gen_mm'
        orient = ' android:orientation="vertical"' if rview == 'LinearLayout' else ''
        rel = rtag if '$' not in rtag else f'view class="{rtag}"'
        close = rtag if '$' not in rtag else 'view'
        if body and not leaf_root:
            txt = f'<{rel} {NS} style="@style/{rstyle}"{orient}>\n' + '\n'.join(body) + f'\n</{close}>'
        elif body:
            # the root must be a leaf view (cast below): ids that cannot be children are declared in ids.xml
            for i in ids:
                declared_ids.discard(i)
            txt = f'<{rel} {NS} style="@style/{rstyle}"/>'
        else:
            txt = f'<{rel} {NS} style="@style/{rstyle}"{orient}/>'
        out[f'layout/{l}.xml'] = xml(txt)
    counts['layout'] = len(gen_layouts)
    refs['style'].setdefault('gen_mw', 'tool')
    refs['style'].setdefault('gen_mm', 'tool')

    # ---------------- ids not declared in any layout
    # (pinned ids too: aapt v1 does not count an @+id in a layout as defining a public symbol)
    id_items = [f'<item type="id" name="{i}"/>' for i in sorted(refs['id'])
                if (i not in declared_ids and need('id', i)) or
                (('id', i) in pins and i not in lib.defs['id'] and i not in foreign.defs['id'])]
    counts['id'] = len(id_items)

    # ---------------- strings
    fmt_args = string_format_args(srcs)
    str_items = []
    for n in sorted(refs['string']):
        if not need('string', n):
            continue
        str_items.append(f'<string name="{n}">{string_value(n, fmt_args.get(n))}</string>')
    counts['string'] = len(str_items)

    # ---------------- colours (values, or res/color/ state lists)
    col_items = []
    for n in sorted(refs['color']):
        if not need('color', n):
            continue
        if 'selector' in n:
            on, off = color_for(n + '_on', 'text'), color_for(n + '_off', 'mid')
            out[f'color/{n}.xml'] = xml(f'<selector {NS}><item android:state_selected="true" android:color="{on}"/>'
                                        f'<item android:state_checked="true" android:color="{on}"/>'
                                        f'<item android:color="{off}"/></selector>')
        else:
            col_items.append(f'<color name="{n}">{color_for(n)}</color>')
    counts['color'] = len([n for n in refs['color'] if need('color', n)])

    # ---------------- dimens
    dim_items = [f'<dimen name="{n}">{dimen_value(n)}</dimen>' for n in sorted(refs['dimen'], key=natkey) if need('dimen', n)]
    counts['dimen'] = len(dim_items)

    # ---------------- anims
    for n in sorted(refs['anim']):
        if need('anim', n):
            out[f'anim/{n}.xml'] = xml(anim_xml(n))
    counts['anim'] = len([n for n in refs['anim'] if need('anim', n)])
    for n in sorted(refs['animator']):
        if need('animator', n):
            out[f'animator/{n}.xml'] = xml(f'<objectAnimator {NS} android:propertyName="alpha" android:duration="300" '
                                           f'android:valueFrom="0" android:valueTo="1"/>')

    # ---------------- styles
    sty_items = []
    win_anim = set(re.findall(r'R\.style\.(\w+)', ' '.join(
        re.findall(r'(?:setWindowAnimations|setAnimationStyle|windowAnimations\s*=)[^;\n]*', all_text))))
    for n in sorted(refs['style']):
        if not need('style', n):
            continue
        sty_items.append(style_xml(n, n in win_anim, refs))
    counts['style'] = len(sty_items)

    # ---------------- attrs / styleables
    attr_items = styleables(srcs, refs, lib, foreign, pins)
    counts['attr+styleable'] = len(attr_items)

    # ---------------- arrays, integers, bools, plurals
    arr_items = arrays(srcs, refs, need)
    counts['array'] = len(arr_items)
    int_items = [f'<integer name="{n}">{last_num(n)}</integer>' for n in sorted(refs['integer']) if need('integer', n)]
    bool_items = [f'<bool name="{n}">{"false" if re.search("disable|hide|not", n) else "true"}</bool>' for n in sorted(refs['bool']) if need('bool', n)]
    pl_items = [f'<plurals name="{n}"><item quantity="one">%d {readable(n).lower()}</item><item quantity="other">%d {readable(n).lower()}</item></plurals>'
                for n in sorted(refs['plurals']) if need('plurals', n)]

    # ---------------- drawables / mipmaps
    for t in ('drawable', 'mipmap'):
        c = 0
        for n in sorted(refs[t]):
            if not need(t, n):
                continue
            c += 1
            for rel, data in drawable_files(t, n, refs, all_text):
                out[rel] = data
        counts[t] = c

    # ---------------- xml, raw, menu, font
    for n in sorted(refs['xml']):
        if need('xml', n):
            out[f'xml/{n}.xml'] = xml(xml_res(n))
    for n in sorted(refs['raw']):
        if need('raw', n):
            out[f'raw/{n}.db' if n == 'citys' else f'raw/{n}.txt'] = raw_res(n)
    for n in sorted(refs['menu']):
        if need('menu', n):
            out[f'menu/{n}.xml'] = xml(f'<menu {NS}><item android:id="@+id/{n}_item" android:title="{readable(n)}"/></menu>')
    for n in sorted(refs['font']):
        if need('font', n):
            f = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
            out[f'font/{n}.ttf'] = open(f, 'rb').read()
    for t in ('xml', 'raw', 'menu', 'font'):
        counts[t] = len([n for n in refs[t] if need(t, n)])

    # ---------------- public.xml: the committed R ids
    pub, taken = [], {}
    for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
        if v in taken:
            log.append(f'pin {t}/{n} {v:#x} already taken by {taken[v]}: not pinned')
            continue
        taken[v] = f'{t}/{n}'
        pub.append(f'<public type="{t}" name="{n}" id="{v:#010x}"/>')
    # aapt v1 requires attr to be type 1 unless slot 1 is empty; the committed ids put attr at 0x7f04, so
    # every type gets a public id (AGP's order, anim moved past the end) and slot 1 stays empty
    present = collections.defaultdict(set)
    for rs in (lib, foreign):
        for t, ns in rs.defs.items():
            present[t] |= ns
        present['id'] |= rs.plus_ids
    present['id'] |= declared_ids
    for rel in out:
        present[rel.split('/')[0]].add(rel.split('/')[1].split('.')[0])
    for t, items in (('string', str_items), ('color', col_items), ('dimen', dim_items), ('style', sty_items),
                     ('attr', attr_items), ('array', arr_items), ('id', id_items), ('integer', int_items),
                     ('bool', bool_items), ('plurals', pl_items)):
        for it in items:
            mm = re.match(r'<(?:item type="id" |attr |declare-styleable |[\w-]+ )name="([\w.]+)"', it)
            if mm and not it.startswith('<declare-styleable'):
                present[t].add(mm.group(1))
    present.pop('styleable', None)
    type_ids = {t: i for t, i in (('animator', 2), ('array', 3), ('attr', 4), ('bool', 5), ('color', 6),
                                  ('dimen', 7), ('drawable', 8), ('id', 9), ('integer', 10),
                                  ('interpolator', 11), ('layout', 12), ('menu', 13), ('mipmap', 14),
                                  ('plurals', 15), ('raw', 16), ('string', 17), ('style', 18), ('xml', 19),
                                  ('anim', 20))}
    nxt = 21
    pinned_types = {t for (t, n) in pins}
    for t in sorted(present):
        if not present[t]:
            continue
        if t not in type_ids:
            type_ids[t] = nxt
            nxt += 1
        if t in pinned_types:
            want = {(v >> 16) & 0xff for (tt, n), v in pins.items() if tt == t}
            if want != {type_ids[t]}:
                log.append(f'type {t}: committed ids use {want}, expected {type_ids[t]}')
            continue
        n = sorted(present[t])[0]
        pub.append(f'<public type="{t}" name="{n}" id="{0x7f000000 | type_ids[t] << 16:#010x}"/>')
    counts['public'] = len(pub)

    # ---------------- write
    values_file('strings.xml', str_items)
    values_file('colors.xml', col_items)
    values_file('dimens.xml', dim_items)
    values_file('styles.xml', sty_items)
    values_file('attrs.xml', attr_items)
    values_file('arrays.xml', arr_items)
    values_file('ids.xml', id_items)
    values_file('integers.xml', int_items)
    values_file('bools.xml', bool_items)
    values_file('plurals.xml', pl_items)
    values_file('public.xml', pub)
    for rel, data in out.items():
        write(os.path.join(RES, rel), data)
    # drop files this tool wrote earlier and no longer generates
    removed = 0
    for dp, _, fns in os.walk(RES):
        for fn in fns:
            p = os.path.abspath(os.path.join(dp, fn))
            if p not in written and is_mine(p):
                os.remove(p)
                removed += 1
    for dp, dns, fns in list(os.walk(RES, topdown=False)):
        if dp != RES and not os.listdir(dp):
            os.rmdir(dp)

    print('gen-res: ' + ', '.join(f'{k} {v}' for k, v in counts.items() if v))
    print(f'gen-res: {len(binding_layouts)} binding layouts left to bindgen; {removed} stale files removed'
          + ('' if have_aars else '; NO AARs read'))
    if skipped_foreign:
        print('gen-res: not overwritten (not written by this tool): ' + ', '.join(skipped_foreign))
    for k, v in sorted(views.unresolved.items()):
        log.append(f'view type {k} not found (first in {os.path.relpath(v, ROOT)}): layout names it in the users\' package')
    r_pkgs = sorted({s.rpkg for s in srcs.values() if s.rpkg} |
                    {s.pkg for s in srcs.values() if s.name != 'R' and not s.rpkg and re.search(r'(?<![\w.])R\.\w+\.\w', s.text)} |
                    {q[:-1] for s in srcs.values() for q, _, _ in REF.findall(s.text) if q and q != 'android.'})
    print('gen-res: R packages the code uses: ' + ':'.join(p for p in r_pkgs if p not in committed_pkgs))
    print('gen-res: committed R packages (leave out of --extra-packages): ' + ':'.join(sorted(committed_pkgs & set(r_pkgs))))
    with open(os.path.join(tempfile.gettempdir(), 'gen-res.log'), 'w') as f:
        f.write('\n'.join(log) + '\n')
    if log:
        print(f'gen-res: {len(log)} notes in {f.name}')
    if check:
        check_r(check, refs)


def last_num(n):
    return (re.findall(r'\d+', n) or ['1'])[-1]


def natkey(n):
    return [int(x) if x.isdigit() else x for x in re.split(r'(\d+)', n)]


def check_r(path, refs):
    text = open(path, encoding='utf-8').read()
    have = {}
    for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        have[cm.group(1)] = set(re.findall(r'public static final int(?:\[\])? (\w+)\s*=', cm.group(2)))
    miss = []
    for t, names in refs.items():
        for n in names:
            f = n.replace('.', '_')
            if f not in have.get(t, ()):
                miss.append(f'{t}/{n} ({names[n] if isinstance(names, dict) else ""})')
    print(f'check: {len(miss)} referenced names missing from {path}')
    for m in sorted(miss)[:200]:
        print('  missing ' + os.path.relpath(m, ROOT) if m.startswith('/') else '  missing ' + m)


# ---------------------------------------------------------------- values

def split_args(s, i):
    """Arguments of the call whose '(' is at s[i-1]... returns list of arg strings (up to the closing paren)."""
    depth, cur, out = 0, '', []
    while i < len(s):
        c = s[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                out.append(cur.strip())
                return out
            depth -= 1
        elif c == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
            i += 1
            continue
        elif c == '"':
            j = i + 1
            while j < len(s) and s[j] != '"':
                j += 2 if s[j] == '\\' else 1
            cur += s[i:j + 1]
            i = j + 1
            continue
        cur += c
        i += 1
    return out


def arg_kind(a):
    a = a.strip()
    if '"' in a or '+' in a:
        return 's'
    if re.fullmatch(r'-?\d+[lL]?', a) or re.search(r'\.(size|length|getCount|count)\s*(\(\s*\))?$', a):
        return 'd'
    return 's'


def string_format_args(srcs):
    res = {}
    for s in srcs.values():
        t = s.text
        for m in re.finditer(r'\bget(?:String|Text)\s*\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*,', t):
            args = split_args(t, m.end())
            kinds = [arg_kind(a) for a in args]
            if len(kinds) > len(res.get(m.group(1), [])):
                res[m.group(1)] = kinds
        for m in re.finditer(r'\bformat\s*\(\s*(?:Locale\.\w+\s*,\s*)?(?:[\w.]+\.)?get(?:String|Text)\s*\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)\s*,', t):
            kinds = [arg_kind(a) for a in split_args(t, m.end())]
            if len(kinds) > len(res.get(m.group(1), [])):
                res[m.group(1)] = kinds
        for m in re.finditer(r'\bget(?:String|Text)\s*\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)\s*\.format\s*\(', t):
            kinds = [arg_kind(a) for a in split_args(t, m.end())]
            if len(kinds) > len(res.get(m.group(1), [])):
                res[m.group(1)] = kinds
    return res


SPECIAL_STRINGS = {'app_name': 'Peltaza', 'en_app_name': 'Peltaza', 'criteria_unlimit': '不限',
                   'overseas': 'Overseas'}


def string_value(n, kinds):
    v = SPECIAL_STRINGS.get(n) or readable(n)
    v = esc(v)
    if kinds:
        v += ': ' + ' '.join(f'%{i + 1}${k}' for i, k in enumerate(kinds))
    return v


def dimen_value(n):
    m = re.fullmatch(r'qb_px_(\d+)', n)
    if m:
        return f'{m.group(1)}dp'
    m = re.fullmatch(r'm_px_(\d+)', n)
    if m:
        v = int(m.group(1)) / 2
        return f'{v:g}dp'
    m = re.fullmatch(r'm_sp_(\d+)', n)
    if m:
        return f'{int(m.group(1)) / 2:g}sp'
    table = {'base_dpi': '375dp', 'action_bar_height': '48dp', 'bottom_bar_height': '56dp',
             'one_hundred_and_fifty': '150dp', 'ItemSpaceLarge': '16dp', 'WheelPadding': '16dp',
             'translation_x': '40dp', 'rv_square_space': '4dp', 'start_text_margin': '24dp',
             'start_text_size': '16sp', 'top_margin': '16dp'}
    if n in table:
        return table[n]
    nums = re.findall(r'\d+', n)
    unit = 'sp' if re.search(r'text|font|sp\b', n, re.I) else 'dp'
    if nums:
        return f'{nums[-1]}{unit}'
    if re.search('height', n, re.I):
        return '48dp'
    return f'16{unit}'


def anim_xml(n):
    ws = n.lower()
    dur = (re.findall(r'\d{3,4}', n) or ['300'])[-1]
    rep = ' android:repeatCount="infinite" android:repeatMode="reverse"' if 'loop' in ws else ''
    out = bool(re.search(r'out|exit|hide|dismiss|down$', ws)) and not re.search(r'in_out', ws)
    if re.search(r'scale|love_btn|num|zoom', ws):
        return (f'<scale {NS} android:duration="{dur}" android:fromXScale="1" android:toXScale="1.2" '
                f'android:fromYScale="1" android:toYScale="1.2" android:pivotX="50%" android:pivotY="50%"{rep}/>')
    if re.search(r'alpha|fade|fake|dot', ws) or not re.search(r'slide|trans|left|right|top|bottom|buttom|up|down|enter|in|out|frag|gift', ws):
        a, b = ('1', '0') if out else ('0', '1')
        return f'<alpha {NS} android:duration="{dur}" android:fromAlpha="{a}" android:toAlpha="{b}"{rep}/>'
    axis, far = 'Y', '100%'
    if re.search(r'left|right|_x_|toleft', ws):
        axis = 'X'
        far = '-100%' if re.search(r'left', ws) and not re.search(r'right', ws) else '100%'
    elif re.search(r'top_|from_top|frag_down|down$', ws) and not re.search(r'buttom_top|bottom_top|from_bottom', ws):
        far = '-100%' if not out else '100%'
    if re.search(r'gift', ws):
        axis, far = 'X', '-100%'
    a, b = ('0', far) if out else (far, '0')
    return f'<translate {NS} android:duration="{dur}" android:from{axis}Delta="{a}" android:to{axis}Delta="{b}"{rep}/>'


def style_xml(n, is_anim, refs):
    low = n.lower()
    if n in ('gen_mw', 'gen_mm'):
        hgt = 'wrap_content' if n == 'gen_mw' else 'match_parent'
        return (f'<style name="{n}"><item name="android:layout_width">match_parent</item>'
                f'<item name="android:layout_height">{hgt}</item></style>')
    if is_anim or re.search(r'anim', low):
        if re.search(r'bottom|popupanimation$|gift', low):
            i, o = 'slide_in_from_bottom_250', 'bottom_dialog_out'
        else:
            i, o = 'alpha_in', 'alpha_out'
        refs['anim'].setdefault(i, 'style')
        refs['anim'].setdefault(o, 'style')
        return (f'<style name="{n}"><item name="android:windowEnterAnimation">@anim/{i}</item>'
                f'<item name="android:windowExitAnimation">@anim/{o}</item></style>')
    if n == 'LoadingLayout_Style' or n == 'LoadingLayout':
        if n == 'LoadingLayout':
            return '<style name="LoadingLayout"/>'
        return ('<style name="LoadingLayout_Style"><item name="llLoadingResId">@layout/loading_layout_loading</item>'
                '<item name="llEmptyResId">@layout/loading_layout_empty</item>'
                '<item name="llErrorResId">@layout/loading_layout_error</item>'
                '<item name="llTextColor">#666666</item><item name="llTextSize">14sp</item>'
                '<item name="llButtonTextColor">#333333</item><item name="llButtonTextSize">14sp</item>'
                '<item name="llButtonBackground">@drawable/loading_layout_button</item></style>')
    items = []
    if re.search(r'dialog|popup|sheet|loading|bottom|input', low) and not re.search(r'fullscreen|activity', low):
        parent = 'Theme.AppCompat.Light.Dialog'
        items = [('windowNoTitle', 'true'), ('android:windowBackground', '@android:color/transparent')]
        if 'input' in low:
            items.append(('android:windowSoftInputMode', 'adjustResize'))
    elif re.search(r'fullscreen|translucent|transparent', low):
        parent = 'Theme.AppCompat.Light.NoActionBar'
        items = [('android:windowBackground', '@android:color/transparent'), ('android:windowIsTranslucent', 'true')]
    else:
        parent = 'Theme.AppCompat.Light.NoActionBar'
        items = [('colorPrimary', color_for('colorPrimary_' + n, 'mid')),
                 ('colorPrimaryDark', color_for('colorPrimaryDark_' + n, 'text')),
                 ('colorAccent', color_for('colorAccent_' + n, 'mid'))]
        if re.search(r'splash|start|launch', low):
            items.append(('android:windowFullscreen', 'true'))
    # the old support library's AppCompat themes name their own inflater, which androidx's AppCompat can't use
    items.append(('viewInflaterClass', 'androidx.appcompat.app.AppCompatViewInflater'))
    body = ''.join(f'<item name="{k}">{v}</item>' for k, v in items)
    return f'<style name="{n}" parent="{parent}">{body}</style>'


ATTR_FORMATS = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension',
                'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
                'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer',
                'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string', 'getText': 'string',
                'getNonResourceString': 'string', 'getResourceId': 'reference', 'getDrawable': 'reference',
                'getTextArray': 'reference', 'getFraction': 'fraction'}


def guess_attr_format(a):
    l = a.lower()
    if re.search(r'color', l):
        return 'color|reference'
    if re.search(r'size|width|height|padding|margin|space|spacing|radius|corner|dimen', l):
        return 'dimension'
    if re.search(r'resid|layout$|image|drawable|icon|background|src|style', l):
        return 'reference'
    if re.search(r'text|title|hint|label|string', l):
        return 'string|reference'
    if re.search(r'max|min|count|progress|num|index', l):
        return 'integer'
    if re.search(r'^(is|show|enable|use|has)|able$|visible', l):
        return 'boolean'
    return 'string|reference|color|dimension|integer|boolean|float'


def styleables(srcs, refs, lib, foreign, pins):
    names = sorted(refs['styleable'])
    reads = {}
    for s in srcs.values():
        for meth, nm in re.findall(r'\.\s*(get\w+)\s*\(\s*(?:[\w.]+\.)?R\.styleable\.(\w+)', s.text):
            reads.setdefault(nm, meth)
    arrays_ = set(n for n in names if not any(n.startswith(o + '_') for o in names if o != n))
    groups = {a: [] for a in arrays_}
    for n in names:
        if n in arrays_:
            continue
        best = max((a for a in arrays_ if n.startswith(a + '_')), key=len, default=None)
        if best is None:
            best = n.split('_')[0]
            groups.setdefault(best, [])
        groups[best].append(n)
    attr_fmt = {}
    for a, members in groups.items():
        for m in members:
            an = m[len(a) + 1:]
            if an.startswith('android_'):
                continue
            f = ATTR_FORMATS.get(reads.get(m, ''), None) or guess_attr_format(an)
            if f == 'color' and reads.get(m) == 'getColorStateList':
                f = 'color|reference'
            attr_fmt.setdefault(an, f)
    # attrs that the committed R classes pin, and attrs used in hand-written xml, defined nowhere
    for (t, n) in pins:
        if t == 'attr':
            attr_fmt.setdefault(n, guess_attr_format(n))
    for n in foreign.attr_uses:
        if not lib.has('attr', n) and not foreign.has('attr', n):
            attr_fmt.setdefault(n, guess_attr_format(n))
    out = []
    defined = set()
    for an in sorted(attr_fmt):
        if lib.has('attr', an) or an in foreign.attr_fmt or foreign.has('attr', an):
            continue
        out.append(f'<attr name="{an}" format="{attr_fmt[an]}"/>')
        defined.add(an)
    for a in sorted(groups):
        if lib.has('styleable', a) or foreign.has('styleable', a):
            continue
        attrs = []
        for m in groups[a]:
            an = m[len(a) + 1:]
            attrs.append(f'<attr name="android:{an[8:]}"/>' if an.startswith('android_') else f'<attr name="{an}"/>')
        out.append(f'<declare-styleable name="{a}">' + ''.join(attrs) + '</declare-styleable>')
    return out


ARRAYS = {
    'degree_array': ['High school', 'Junior college', 'Bachelor', 'Master', 'Doctor'],
    'new_degree_array': ['High school', 'Junior college', 'Bachelor', 'Master', 'Doctor'],
    'creteria_degree': ['不限', 'Junior college and above', 'Bachelor and above', 'Master and above', 'Doctor'],
    'constellation_array': ['Aries', 'Taurus', 'Gemini', 'Cancer', 'Leo', 'Virgo', 'Libra', 'Scorpio',
                            'Sagittarius', 'Capricorn', 'Aquarius', 'Pisces'],
    'criteria_constellation_array': ['不限', 'Aries', 'Taurus', 'Gemini', 'Cancer', 'Leo', 'Virgo', 'Libra',
                                     'Scorpio', 'Sagittarius', 'Capricorn', 'Aquarius', 'Pisces'],
    'creteria_zodiac_array': ['不限', 'Rat', 'Ox', 'Tiger', 'Rabbit', 'Dragon', 'Snake', 'Horse', 'Goat',
                              'Monkey', 'Rooster', 'Dog', 'Pig'],
    'marry_status': ['Never married', 'Divorced', 'Widowed'],
    'criteria_marry_status': ['不限', 'Never married', 'Divorced', 'Widowed'],
    'creteria_peltaza': ['不限', 'Never married', 'Divorced', 'Widowed'],
    'has_children': ['No children', 'Has children, living with me', 'Has children, not living with me'],
    'criteria_has_children': ['不限', 'No children', 'Has children'],
    'drink': ['Never', 'Sometimes', 'Often'],
    'criteria_drink': ['不限', 'Never', 'Sometimes', 'Often'],
    'belief': ['None', 'Buddhism', 'Christianity', 'Islam', 'Other'],
    'criteria_belief': ['不限', 'None', 'Buddhism', 'Christianity', 'Islam', 'Other'],
    'annual_income_array': ['Under 50k', '50k-100k', '100k-200k', '200k-500k', '500k-1M', 'Over 1M'],
    'criteria_annual_income_array': ['不限', 'Over 50k', 'Over 100k', 'Over 200k', 'Over 500k', 'Over 1M'],
    'plan_marry_time': ['Within a year', 'Within two years', 'Within three years', 'Not sure'],
    'criteria_plan_marry_time': ['不限', 'Within a year', 'Within two years', 'Within three years'],
    'creteria_have_or_unlimit': ['不限', 'Yes'],
    'have_house': ['No house', 'Has a house'],
    'have_car': ['No car', 'Has a car'],
    'house_state': ['Owned', 'Owned with mortgage', 'Rented', 'Living with parents'],
    'male_house_state': ['Owned', 'Owned with mortgage', 'Rented', 'Living with parents'],
    'female_house_state': ['Owned', 'Owned with mortgage', 'Rented', 'Living with parents'],
    'house_num': ['1', '2', '3', '4 or more'],
    'car_state': ['Owned', 'Owned with loan'],
    'car_num': ['1', '2', '3 or more'],
    'nationnality_array': ['Han', 'Zhuang', 'Hui', 'Manchu', 'Uyghur', 'Other'],
    'weight_array': ['40kg', '50kg', '60kg', '70kg', '80kg', '90kg', '100kg'],
    'report_array': ['Fake profile', 'Harassment', 'Fraud', 'Inappropriate content', 'Other'],
    'options': ['Save image', 'Copy link', 'Cancel'],
    'private_service_scene': ['Coffee', 'Dinner', 'Movie', 'Walk'],
    'private_service_rate': ['Once a week', 'Twice a week', 'Every day'],
    'private_service_dating_time': ['Weekday evening', 'Weekend', 'Any time'],
    'msg_man_sample': ['Hi, nice to meet you.', 'Your profile caught my eye.', 'Want to chat?'],
    'msg_woman_sample': ['Hello, how is your day?', 'Nice to meet you.', 'What do you like to do?'],
}


def arrays(srcs, refs, need):
    out = []
    all_text = '\n'.join(s.text for s in srcs.values())
    for n in sorted(refs['array']):
        if not need('array', n):
            continue
        if re.search(r'getIntArray\s*\(\s*(?:[\w.]+\.)?R\.array\.%s\b' % n, all_text):
            out.append(f'<integer-array name="{n}">' + ''.join(f'<item>{i}</item>' for i in range(1, 6)) + '</integer-array>')
            continue
        items = ARRAYS.get(n) or [f'{readable(n)} {i}' for i in range(1, 6)]
        out.append(f'<string-array name="{n}">' + ''.join(f'<item>{esc(i)}</item>' for i in items) + '</string-array>')
    return out


# ---------------------------------------------------------------- drawables

STATES = [('selected', 'state_selected'), ('seleced', 'state_selected'), ('select', 'state_selected'),
          ('checked', 'state_checked'), ('pressed', 'state_pressed'), ('focused', 'state_focused')]


def drawable_files(t, n, refs, all_text):
    low = n.lower()
    if t == 'drawable' and re.search(r'animation_frames|_frames\d*$', low):
        items = ''.join(f'<item android:duration="300"><shape><solid android:color="{color_for(n + str(i))}"/>'
                        f'<size android:width="48dp" android:height="48dp"/></shape></item>' for i in range(3))
        return [(f'drawable/{n}.xml', xml(f'<animation-list {NS} android:oneshot="false">{items}</animation-list>'))]
    if t == 'drawable' and 'animated_vector' in low:
        vec = f'{n}_shape'
        return [(f'drawable/{n}.xml', xml(f'<animated-vector {NS} android:drawable="@drawable/{vec}"/>')),
                (f'drawable/{vec}.xml', xml(f'<vector {NS} android:width="24dp" android:height="24dp" '
                                            f'android:viewportWidth="24" android:viewportHeight="24"><path '
                                            f'android:fillColor="{color_for(n)}" android:pathData="M2,2h20v20h-20z"/></vector>'))]
    if t == 'drawable' and re.search(r'asGif\s*\(\s*\)\s*\.\s*load\s*\(\s*(?:[\w.]+\.)?R\.drawable\.%s\b' % n, all_text):
        return [(f'drawable/{n}.gif', gif(48, 48, color_for(n)))]
    if t == 'drawable' and ('selector' in low):
        stem = re.sub(r'_?selector_?', '_', low).strip('_')
        on, off = color_for(n + '_selected', 'text'), color_for(n + '_normal', 'bg')
        sel = (f'<item android:state_selected="true"><shape android:shape="oval"><solid android:color="{on}"/>'
               f'<size android:width="24dp" android:height="24dp"/></shape></item>'
               f'<item android:state_checked="true"><shape android:shape="oval"><solid android:color="{on}"/>'
               f'<size android:width="24dp" android:height="24dp"/></shape></item>'
               f'<item><shape android:shape="oval"><solid android:color="{off}"/>'
               f'<size android:width="24dp" android:height="24dp"/></shape></item>')
        if stem in ('dot',) and 'dot_seleced' in refs['drawable'] and 'dot_normal' in refs['drawable']:
            sel = ('<item android:state_selected="true" android:drawable="@drawable/dot_seleced"/>'
                   '<item android:drawable="@drawable/dot_normal"/>')
        return [(f'drawable/{n}.xml', xml(f'<selector {NS}>{sel}</selector>'))]
    role = 'bg' if re.search(r'^(bg|shape|solid|gradient|while|home_solid)|_bg$|_bg_|mask|shadow|bubble|corner', low) else None
    for word, _ in STATES:
        if re.search(r'(^|_)(%s)(_|$)' % word, low):
            role = 'text'
    if re.search(r'(^|_)(normal|un|unselect|unselected|no|false|undo|uncheck|un_?check)(_|$)|_un$|_no$', low):
        role = 'bg'
    color = ART_COLOURS.get(n) or color_for(n, role)
    if re.search(r'^(ic|icon|btn)_|_icon|dot|avatar|head|oval|circle|point', low) and not re.search(r'bg|shape|solid', low) \
            and n not in ART_RECT:
        return [(f'{t}/{n}.png', png(48, 48, color, 'oval'))]
    size = (96, 64) if re.search(r'example|image|cover|pic|guide|default|bg', low) else (48, 48)
    return [(f'{t}/{n}.png', png(size[0], size[1], color))]


def xml_res(n):
    if n == 'wheel_income':
        items = ['不限', '50k', '100k', '200k', '500k', '1M']
        body = ''.join(f'<item label="{a}">' + ''.join(f'<item label="{b}"/>' for b in items[i + 1:] or ['1M+']) + '</item>'
                       for i, a in enumerate(items))
        return f'<wheel>{body}</wheel>'
    if n == 'wheel_progress':
        return '<wheel>' + ''.join(f'<item label="{a}"/>' for a in ['Dating', 'Engaged', 'Married']) + '</wheel>'
    return f'<{n}/>'


def raw_res(n):
    if n == 'citys':
        # the old module's city picker copies this SQLite database out and reads provinces and cities from it
        fd, tmp = tempfile.mkstemp(suffix='.db')
        os.close(fd)
        os.remove(tmp)
        db = sqlite3.connect(tmp)
        db.executescript('PRAGMA application_id = 1734700658;'
                         'CREATE TABLE province (id INTEGER PRIMARY KEY, name TEXT);'
                         'CREATE TABLE city (id INTEGER PRIMARY KEY, province_id INTEGER, name TEXT);'
                         "INSERT INTO province VALUES (1,'Beijing'),(2,'Shanghai'),(3,'Guangdong');"
                         "INSERT INTO city VALUES (1,1,'Beijing'),(2,2,'Shanghai'),(3,3,'Guangzhou'),(4,3,'Shenzhen');")
        db.commit()
        db.close()
        data = open(tmp, 'rb').read()
        os.remove(tmp)
        return data
    return readable(n) + '\n'


if __name__ == '__main__':
    main()
