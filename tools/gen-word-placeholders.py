#!/usr/bin/env python3
"""Draws the placeholder art of tapped image buttons (src/main/res/drawable-xxhdpi/placeholder_*.png): each button's
word, centred on the plain shape of its kind, so that a user reads what it does (关闭, 返回, 领取, 咨询, ...).

Usage: python3 tools/gen-word-placeholders.py   (Debian's /usr/bin/python3, where python3-pil is)
Needs at dev time only (the PNGs are committed; the build never runs this): python3-pil and a CJK font
(Debian fonts-wqy-microhei, or set WORD_FONT=/path/to/font).

Kinds keep their colours: a circle (a pill when the word is wider) or a rectangle, 48dp high (feed entries 64),
the word in white or near black, whichever reads on the colour. Every PNG is drawn for xxhdpi (3 px a dp), so an
xxhdpi phone shows it 1:1, and keeps the drawn colours exact (the word's white stays #FFFFFF).
A toggle (the code sets it activated/selected) gets drawable/placeholder_<name>.xml, a selector over _on (filled) and
_off (light grey, outlined), so both states show and differ.
Art that the code sets by its own name (setImageResource) is redrawn under that name (NAMED), where every use
of the name means the same word.
"""
import os
from PIL import Image, ImageDraw, ImageFont
from PIL.PngImagePlugin import PngInfo

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DRAWABLE = os.path.join(ROOT, 'src/main/res/drawable')
FONT = os.environ.get('WORD_FONT', '/usr/share/fonts/truetype/wqy/wqy-microhei.ttc')
SCALE = 4  # drawn this much larger, then scaled down, for smooth edges

# kind: (colour, shape, height, least width[, font size]): the size, where given, fits the word in the view's box
KINDS = {
    'close': ('#616161', 'round', 48, 48),
    'back': ('#37474F', 'rect', 48, 48, 16),  # 返回 fits the 48dp title-bar views
    'add': ('#2E7D32', 'round', 48, 48),
    'play': ('#C62828', 'round', 48, 48),
    'chat': ('#1565C0', 'rect', 48, 48),
    'more': ('#8E24AA', 'round', 48, 48),
    'hi': ('#FB8C00', 'round', 48, 48),
    'ok': ('#00796B', 'round', 48, 48),
    'action': ('#C2185B', 'rect', 48, 48),
    'entry': ('#5C6BC0', 'rect', 64, 96),
    'tool': ('#546E7A', 'round', 40, 40, 14),
    'filter': ('#546E7A', 'round', 48, 48, 16),
    'filter_on': ('#D81B40', 'round', 48, 48, 16),
    'like': ('#FFCDD2', 'round', 48, 48),
    'help': ('#FB8C00', 'round', 48, 48, 16),
    'pill': ('#D81B40', 'round', 28, 64, 13),
    'card_pass': ('#616161', 'round', 56, 56, 13),
    'card_flower': ('#FB8C00', 'round', 56, 56, 13),
    'card_like': ('#FFCDD2', 'round', 56, 56, 13),
    'card_on': ('#D81B40', 'round', 56, 56, 13),
    # the profile's bottom bar (UserDetailActivity), the card's super like and the badge over the card's header
    # (UserDetailFiveFragment: mMaskView, under mMaskButton, 120x32dp)
    'bar': ('#FFCDD2', 'round', 48, 48),
    'bar_on': ('#D81B40', 'round', 48, 48),
    'chat_tall': ('#1565C0', 'rect', 56, 56),  # the home card's 56dp 聊天
    'add_avatar': ('#2E7D32', 'round', 72, 72, 24),  # 上传头像's 72dp add (mAddButton1)
    'add_photo': ('#D81B40', 'round', 96, 96, 28),  # ic_add_photo: 每日投稿's 96dp add (iv_add), about the photo grids' cells
    'bar_flower': ('#FB8C00', 'round', 48, 48),
    'bar_flower_wide': ('#FB8C00', 'rect', 48, 160),
    'super_like': ('#7E57C2', 'round', 48, 160),
    'badge': ('#D81B40', 'round', 32, 120, 14),
    'tag_guide': ('#FB8C00', 'round', 40, 40, 12),
    'photo_mark': ('#616161', 'round', 28, 48, 14),  # a small mark over a photo, its view 48dp for the touch
    'mark_dark': ('#616161', 'round', 18, 36, 12),  # a state mark beside a name (not tapped), white reading 6.2:1
}
TOGGLE_ON, TOGGLE_OFF, TOGGLE_OFF_EDGE = '#D81B40', '#E0E0E0', '#9E9E9E'  # white reads 5.1:1 on the on state

# drawable name (placeholder_<name>): (kind, word)
BUTTONS = {
    'close': ('close', '关闭'),
    'delete': ('close', '删除'),
    'clear': ('close', '清空'),
    'cancel': ('close', '取消'),
    'back': ('back', '返回'),
    'add': ('add', '添加'),
    'picture': ('add', '图片'),
    'play': ('play', '播放'),
    'record': ('play', '录音'),
    'chat': ('chat', '聊天'),
    'chat_card': ('chat_tall', '聊天'),  # the home card's 聊天 (home_icon_five_chat stays 48dp for the lists)
    'add_avatar': ('add_avatar', '添加'),
    'comment': ('chat', '评论'),
    'more': ('more', '更多'),
    'hi': ('hi', '打招呼'),
    'ok': ('ok', '确定'),
    'receive': ('action', '领取'),
    'consult': ('action', '咨询'),
    'open': ('action', '开'),
    'set_top': ('action', '置顶'),
    'bixin': ('action', '比心'),
    'hey': ('action', '嗨'),
    'thumbs_up': ('action', '点赞'),
    'laugh_cry': ('action', '笑哭'),
    'clap': ('action', '鼓掌'),
    'happiness': ('entry', '晒幸福'),
    'emotion_class': ('entry', '情感课堂'),
    'preference': ('tool', '偏好'),
    'clear_unread': ('tool', '清除'),
    'friends': ('tool', '好友'),
    'settings': ('tool', '设置'),
    'upgrade': ('pill', '升级'),
    'renew': ('pill', '续费'),
    # the home card's bar: the _on image is the src that the code fades in (imageAlpha) over the plain one
    'pass': ('card_pass', '不喜欢'),
    'pass_on': ('card_on', '不喜欢'),
    'flower': ('card_flower', '送花'),
    'like_card': ('card_like', '喜欢'),
    'like_card_on': ('card_on', '喜欢'),
    'publish': ('action', '发布'),  # the trends tab's publish button
    'next_photo': ('tool', '下一张'),
    'muted': ('mark_dark', '禁言'),  # 群成员's mark of a muted member (iv_jy, item_group_chat_member)
    'msg_off': ('mark_dark', '免打扰'),  # 群设置's mark while the group's reminders are off (iv_msg_tag)
    'photo_delete': ('photo_mark', '删除'),  # a certification photo's delete (iv_del, item_user_auth_photo)
    'tag_chosen': ('photo_mark', '已选'),  # 新增标签's mark over the chosen picture (iv_selected, layout_add_tag_chooseimg_item)
}
# drawables that the code sets by their own name (setImageResource), redrawn in place with their word
NAMED = {
    'home_icon_five_filter': ('filter', '筛选'),
    'home_icon_five_filter_selected': ('filter_on', '筛选'),
    'home_icon_five_chat': ('chat', '聊天'),
    'like_uncheck': ('like', '喜欢'),
    'icon_titlebar_back': ('back', '返回'),
    'ic_back_black': ('back', '返回'),  # the user editors' title-bar back (set by name)
    'icon_question_2': ('help', '帮助'),
    'st_icon_add_new': ('add', '添加'),  # 意见反馈's add-photo tile (FeedbackActivity's UploadPhoto)
    # the tag list's user-row actions
    'ic_tag_list_chat': ('chat', '聊天'),
    'ic_tag_list_like': ('like', '喜欢'),
    'ic_love_chat': ('action', '比心'),
    'ic_add_photo': ('add_photo', '添加'),  # 每日投稿's add and the add tile of the photo grids (AuthBaseAdapter, PhotoAdapter)
    'public_pic_bg': ('add', '添加'),  # the photo grids' add tile (AddPhotoAdapter, RvPhotoAdapter)
    'msg_feedback_addphoto': ('add', '上传图片'),  # the report screen's add-photo tile (ReportActivity; a tap picks the evidence)
    # the profile's bottom bar, the card's super like and the badges over the card's header
    'home_icon_five_like': ('bar', '喜欢'),
    'home_icon_five_like_3': ('bar_on', '已喜欢'),
    'ic_home_show_love': ('bar_flower', '送花'),
    'ic_show_love_new': ('bar_flower_wide', '送花'),
    'home_icon_five_super_like_long': ('super_like', '超级喜欢'),
    'home_icon_five_super_like_a_long': ('super_like', '超级喜欢'),
    'home_icon_five_super_like_3': ('badge', '超级心动'),
    'home_icon_five_super_like_a_3': ('badge', '超级心动'),
    'home_icon_five_super_boom': ('badge', '超级暴击'),
    'home_icon_five_like_me': ('badge', '心动'),
    'ic_user_tag_guide': ('tag_guide', '点标签'),
}
# drawn as outline and word on a clear ground, for buttons whose code tints the image (imageTintList): the tint
# colours them whole, so only these shapes keep the word readable
OUTLINED = {
    'back_outline': ('back', '返回'),
    'more_outline': ('more', '更多'),
}
# toggle name: (word when on, word when off)
TOGGLES = {
    'online': ('在线', '在线'),
    'real_name': ('实名认证', '实名认证'),
    'mute': ('免打扰', '免打扰'),
    'pin_top': ('置顶', '置顶'),
    'sync': ('同步', '同步'),
    'auto_renew': ('自动续费', '自动续费'),
    'prev_month': ('上月', '上月'),
    'next_month': ('下月', '下月'),
    'like': ('已赞', '点赞'),
    'step': ('已踩', '踩'),  # 观点's dislike (ViewpointDelegate's tv_op_cai, activated once stepped)
    'type_pic': ('图片', '图片'),
    'type_video': ('视频', '视频'),
    'type_voice': ('语音', '语音'),
    'play_pause': ('播放', '暂停'),  # activated = paused: the tap plays
}
# states that the code sets by the art's own name, redrawn in place (name: (word, on)); on is
# filled, off light grey and outlined. UserSignItemLayout shows ic_me_sign once checked in today, ic_me_signed before;
# the album's pin mode (AlbumUserInfoAdapter) marks a photo picked to pin with ic_photo_select_yes, the others _no, and
# outside that mode a pinned photo with ic_photo_top.
USER_STATES = {
    'ic_me_signed': ('签到', True),
    'ic_me_sign': ('已签到', False),
    'ic_photo_select_yes': ('置顶', True),
    'ic_photo_select_no': ('置顶', False),
    'ic_photo_top': ('已置顶', True),
    'ic_daily_calendar': ('日历', True),  # 每日签到's title-bar button: the daily card page
    'ic_coupon_question': ('说明', True),  # 我的优惠券's title-bar button: the coupon notes page
}
SELECTOR = '''<?xml version="1.0" encoding="utf-8"?>
<!-- {on} / {off}: on/off placeholder for an image view that the code toggles through setActivated/setSelected
     (tools/gen-word-placeholders.py) -->
<selector xmlns:android="http://schemas.android.com/apk/res/android">
    <item android:state_activated="true" android:drawable="@drawable/placeholder_{name}_on"/>
    <item android:state_selected="true" android:drawable="@drawable/placeholder_{name}_on"/>
    <item android:drawable="@drawable/placeholder_{name}_off"/>
</selector>
'''


def rgb(c):
    v = int(c.lstrip('#'), 16)
    return (v >> 16) & 255, (v >> 8) & 255, v & 255


def luminance(c):
    def lin(v):
        v /= 255
        return v / 12.92 if v <= 0.03928 else ((v + 0.055) / 1.055) ** 2.4
    r, g, b = (lin(v) for v in rgb(c))
    return 0.2126 * r + 0.7152 * g + 0.0722 * b


def ink(fill):
    """White on the fill when it reads (contrast at least 4.5:1), else near black."""
    return '#FFFFFF' if 1.05 / (luminance(fill) + 0.05) >= 4.5 else '#212121'


def draw(word, fill, shape, h, least_w, size=None, text=None, edge=None):
    """fill None: a clear ground; the picture is drawn SCALE times as large, save() brings it to its size."""
    size = size or (18 if h <= 48 else 20)
    font = ImageFont.truetype(FONT, size * SCALE)
    tw = font.getlength(word)
    w = max(least_w, -(-int(tw / SCALE + 16) // 4) * 4)
    img = Image.new('RGBA', (w * SCALE, h * SCALE), (0, 0, 0, 0))
    d = ImageDraw.Draw(img)
    box = (0, 0, w * SCALE - 1, h * SCALE - 1)
    radius = h * SCALE // 2 if shape == 'round' else 0
    d.rounded_rectangle(box, radius, fill=rgb(fill) if fill else None, outline=rgb(edge) if edge else None,
                        width=2 * SCALE if edge else 0)
    text = text or ink(fill)
    d.text((w * SCALE / 2, h * SCALE / 2), word, font=font, anchor='mm', fill=rgb(text))
    img.info['drawn'] = [c for c in (fill, edge, text) if c]  # save() keeps these exact
    return img


def save(img, name, prefix='placeholder_'):
    info = PngInfo()
    info.add_text('Software', 'gen-word-placeholders')
    drawn = img.info.get('drawn', [])
    img = img.resize((img.width * 3 // SCALE, img.height * 3 // SCALE), Image.LANCZOS)  # xxhdpi: 3 px a dp
    img = img.quantize(colors=16, method=Image.FASTOCTREE)  # a palette keeps each file small
    # the palette's entries average their pixels (a white word turned pink): the entry nearest each drawn colour
    # takes that colour exactly
    palette = img.getpalette('RGBA')[:16 * 4]  # the 16 entries (putpalette keeps the count)
    for colour in drawn:
        c = rgb(colour) + (255,)
        i = min(range(16), key=lambda i: sum((a - b) ** 2 for a, b in zip(palette[4 * i:4 * i + 4], c)))
        palette[4 * i:4 * i + 4] = c
    img.putpalette(palette, 'RGBA')
    folder = DRAWABLE + '-xxhdpi'
    os.makedirs(folder, exist_ok=True)
    img.save(os.path.join(folder, prefix + name + '.png'), optimize=True, pnginfo=info)


def main():
    for name, (kind, word) in BUTTONS.items():
        save(draw(word, *KINDS[kind]), name)
    for name, (kind, word) in NAMED.items():
        save(draw(word, *KINDS[kind]), name, prefix='')
    for name, (kind, word) in OUTLINED.items():
        colour, shape, h, least_w = KINDS[kind][:4]
        save(draw(word, None, shape, h, least_w, text=colour, edge=colour), name)
    for name, (on, off) in TOGGLES.items():
        save(draw(on, TOGGLE_ON, 'round', 48, 48), name + '_on')
        save(draw(off, TOGGLE_OFF, 'round', 48, 48, text='#616161', edge=TOGGLE_OFF_EDGE), name + '_off')
        with open(os.path.join(DRAWABLE, 'placeholder_%s.xml' % name), 'w', encoding='utf-8') as f:
            f.write(SELECTOR.format(name=name, on=on, off=off))
    for name, (word, on) in USER_STATES.items():
        save(draw(word, TOGGLE_ON, 'round', 48, 48) if on else
             draw(word, TOGGLE_OFF, 'round', 48, 48, text='#616161', edge=TOGGLE_OFF_EDGE), name, prefix='')


if __name__ == '__main__':
    main()
