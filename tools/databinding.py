#!/usr/bin/env python3
"""Generates the data-binding classes, as the data-binding compiler would, from the layouts whose root is tagged
"<folder>/<name>_0": abstract com.a3733.gamebox.databinding.<X>Binding (a public final field per view with an
android:id, camelCase of the id, typed by the view's tag) and one <X>Binding[Land]Impl per configuration, whose
constructor (DataBindingComponent, View) finds those views.
Usage: databinding.py <res dir> <output source dir>"""
import glob, os, re, shutil, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
PKG = 'com.a3733.gamebox.databinding'
VIEW_PKG = {'View': 'android.view', 'ViewGroup': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'ViewStub': 'android.view', 'WebView': 'android.webkit'}


def pascal(name):
    return ''.join(p[:1].upper() + p[1:] for p in name.split('_'))


def view_type(tag):
    if '.' in tag:
        return tag
    if tag in ('include', 'merge', 'fragment'):
        return 'android.view.View'
    return VIEW_PKG.get(tag, 'android.widget') + '.' + tag


res, out = sys.argv[1], sys.argv[2]
layouts = {}  # name -> (fields {field: (type, id)}, [config suffix])
for path in sorted(glob.glob(os.path.join(res, 'layout*', '*.xml'))):
    folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)[:-4]
    root = ET.parse(path).getroot()
    if root.get(A + 'tag') != '%s/%s_0' % (folder, name):
        continue
    fields, configs = layouts.setdefault(name, ({}, []))
    configs.append(pascal(folder[len('layout'):].replace('-', '_')))
    for v in root.iter():
        m = re.match(r'@\+?id/(\w+)$', v.get(A + 'id') or '')
        if m:
            fields.setdefault(re.sub(r'_(\w)', lambda g: g.group(1).upper(), m.group(1)), (view_type(v.tag), m.group(1)))

shutil.rmtree(os.path.join(out, *PKG.split('.')), ignore_errors=True)
os.makedirs(os.path.join(out, *PKG.split('.')))
for name, (fields, configs) in layouts.items():
    cls = pascal(name) + 'Binding'
    items = sorted(fields.items())
    params = ''.join(', %s %s' % (t, f) for f, (t, _) in items)
    src = ['package %s;\n' % PKG, 'public abstract class %s extends androidx.databinding.ViewDataBinding {' % cls]
    src += ['    public final %s %s;' % (t, f) for f, (t, _) in items]
    src += ['', '    protected %s(androidx.databinding.DataBindingComponent component, android.view.View root, '
            'int localFieldCount%s) {' % (cls, params), '        super(component, root, localFieldCount);']
    src += ['        this.%s = %s;' % (f, f) for f, _ in items] + ['    }', '}', '']
    with open(os.path.join(out, *PKG.split('.'), cls + '.java'), 'w') as w:
        w.write('\n'.join(src))
    finds = ''.join(', root.findViewById(com.a3733.gamebox.R.id.%s)' % i for _, (_, i) in items)
    for config in configs:
        impl = cls + config + 'Impl'
        with open(os.path.join(out, *PKG.split('.'), impl + '.java'), 'w') as w:
            w.write('package %s;\n\npublic class %s extends %s {\n    public %s(androidx.databinding.DataBindingComponent'
                    ' component, android.view.View root) {\n        super(component, root, 0%s);\n    }\n}\n'
                    % (PKG, impl, cls, impl, finds))
