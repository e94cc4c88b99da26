#!/usr/bin/env python3
"""The app's resource build (Debian's aapt v1), run by Maven in generate-sources.

1. Copies app/src/main/java to target/app-src, leaving out the files that build/not-yet-built.txt
   lists and the committed R sources (R.java, R$*.java): aapt's R is the one built. The committed
   R files stay in the tree as the list of fixed ids.
2. Copies the res of every AAR (android-libs/target/aar/*/res) to target/res-work and rewrites what
   aapt v1 rejects there (<id> tags, android: attrs with a format in styleables, forward @id
   references, -vNN folders past API 29).
3. Writes values/public_pinned.xml into a copy of the app's res: every resource that the committed
   R names and that exists keeps its committed id. attr and anim are not pinned (aapt v1 needs attr
   as the package's first type, the committed R has anim there).
4. Runs aapt: resources.ap_, R.java for the app and for each library package and other R package
   the code names, then writes Robolectric's com/android/tools/test_config.properties.

Usage: res.py APP_DIR BUILD_DIR AAR_DIR FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

app_dir, build_dir, aar_dir, framework = sys.argv[1:5]
root_dir = os.path.dirname(os.path.abspath(app_dir))
PACKAGE = "com.solmeza.transportation"
# R packages that the code names besides the app's own and the libraries'.
OTHER_R_PACKAGES = ["com.solmeza.transportation.base", "com.solmeza.transportation.collectionmanagement", "permission.rationale",
                    "com.solmeza.serviceengineer", "unnamed"]
NOT_PINNED = {"anim", "attr", "styleable"}
java_src = os.path.join(app_dir, "src/main/java")
r_dir = os.path.join(java_src, *PACKAGE.split("."))
work = os.path.join(build_dir, "res-work")


def not_yet_built():
    """Paths (files or folders ending in /) relative to src/main/java."""
    entries = []
    with open(os.path.join(root_dir, "build/not-yet-built.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                entries.append(line)
    return entries


def copy_sources():
    out = os.path.join(build_dir, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    skipped = not_yet_built()
    files, dirs = set(e for e in skipped if not e.endswith("/")), tuple(e for e in skipped if e.endswith("/"))
    for base, _, names in os.walk(java_src):
        for name in names:
            path = os.path.join(base, name)
            rel = os.path.relpath(path, java_src).replace(os.sep, "/")
            if rel in files or rel.startswith(dirs):
                continue
            if base == r_dir and (name == "R.java" or name.startswith("R$")):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


def sanitize_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    return text


def copy_aar_res():
    """Returns [(package, res_dir)] of the AARs that carry resources."""
    result = []
    for name in sorted(os.listdir(aar_dir)):
        src = os.path.join(aar_dir, name, "res")
        manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        package = ET.parse(manifest).getroot().get("package")
        dest = os.path.join(work, "aar", name, "res")
        shutil.rmtree(dest, ignore_errors=True)
        for sub in os.listdir(src):
            api = re.search(r"-v(\d+)(-|$)", sub)
            if api and int(api.group(1)) > 29:
                continue
            for base, _, files in os.walk(os.path.join(src, sub)):
                for f in files:
                    path = os.path.join(base, f)
                    out = os.path.join(dest, os.path.relpath(path, src))
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    if f.endswith(".xml"):
                        with open(path, encoding="utf-8") as fh:
                            text = fh.read()
                        if sub.startswith("values"):
                            text = sanitize_values(text)
                        else:
                            text = text.replace('="@id/', '="@+id/')
                        with open(out, "w", encoding="utf-8") as fh:
                            fh.write(text)
                    else:
                        shutil.copy2(path, out)
        result.append((package, dest))
    return result


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "drawable": "drawable", "fraction": "fraction", "attr": "attr"}


def existing_resources(res_dirs):
    """{type: set(names)} of everything the given res folders define (style names as R writes
    them, '_' for '.'), and {R name: real name} of the styles."""
    found, style_names = {}, {}
    add = lambda t, n: found.setdefault(t, set()).add(n)
    for res in res_dirs:
        for sub in os.listdir(res):
            rtype = sub.split("-")[0]
            for base, _, files in os.walk(os.path.join(res, sub)):
                for f in files:
                    path = os.path.join(base, f)
                    if rtype != "values":
                        add(rtype, f.split(".")[0])
                    if not f.endswith(".xml"):
                        continue
                    with open(path, encoding="utf-8", errors="replace") as fh:
                        text = fh.read()
                    for n in re.findall(r"@\+id/([\w.]+)", text):
                        add("id", n)
                    if rtype == "values":
                        try:
                            elements = ET.fromstring(text)
                        except ET.ParseError:
                            continue
                        for el in elements:
                            name = el.get("name")
                            if not name:
                                continue
                            t = el.get("type") if el.tag == "item" else VALUE_TAGS.get(el.tag)
                            if t == "style":
                                style_names[name.replace(".", "_")] = name
                                name = name.replace(".", "_")
                            if t:
                                add(t, name)
    return found, style_names


def committed_ids():
    """{type: {name: id}} read from the committed R.java (its id class) and R$<type>.java files."""
    ids = {}
    for f in os.listdir(r_dir):
        if f == "R.java" or f.startswith("R$"):
            with open(os.path.join(r_dir, f), encoding="utf-8") as fh:
                text = fh.read()
            if f == "R.java":
                for cls, body in re.findall(r"static final class (\w+) \{(.*?)\n    \}", text, re.S):
                    for n, v in re.findall(r"int (\w+) = (\d+);", body):
                        ids.setdefault(cls, {})[n] = int(v)
            else:
                rtype = f[2:-5]
                for n, v in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", text):
                    ids.setdefault(rtype, {})[n] = int(v, 0)
    return ids


def write_public(app_res_copy, found, style_names):
    values = os.path.join(app_res_copy, "values")
    os.makedirs(values, exist_ok=True)
    lines = []
    for rtype, entries in sorted(committed_ids().items()):
        if rtype in NOT_PINNED:
            continue
        for name, rid in sorted(entries.items(), key=lambda e: e[1]):
            if name in found.get(rtype, ()):
                # Style names stand in R with '_' for '.': pin the name the resources define.
                lines.append(f'  <public type="{rtype}" name="{style_names.get(name, name)}" id="0x{rid:08x}"/>')
                if rtype == "id":  # aapt v1 sees the @+id of layouts only after the public declarations
                    lines.append(f'  <item type="id" name="{name}"/>')
    with open(os.path.join(values, "public_pinned.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def main():
    copy_sources()
    os.makedirs(work, exist_ok=True)
    libs = copy_aar_res()
    app_res = os.path.join(app_dir, "src/main/res")
    app_res_copy = os.path.join(work, "app-res")
    shutil.rmtree(app_res_copy, ignore_errors=True)
    if os.path.isdir(app_res):
        shutil.copytree(app_res, app_res_copy)
    else:
        os.makedirs(app_res_copy)
    res_dirs = [app_res_copy] + [d for _, d in libs]
    write_public(app_res_copy, *existing_resources(res_dirs))

    gen = os.path.join(build_dir, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(app_dir, "src/main/assets")
    if not os.path.isdir(assets):
        assets = os.path.join(work, "assets")
        os.makedirs(assets, exist_ok=True)
    apk = os.path.join(build_dir, "resources.ap_")
    packages = sorted({p for p, _ in libs} | set(OTHER_R_PACKAGES))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(app_dir, "src/main/AndroidManifest.xml"), "-I", framework,
           "-A", assets, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    for d in res_dirs:
        cmd += ["-S", d]
    run = subprocess.run(cmd, capture_output=True, text=True)
    noise = ("has no default translation", "ResourceType W")
    for line in (run.stdout + run.stderr).splitlines():
        if not any(n in line for n in noise):
            print(line)
    if run.returncode != 0:
        sys.exit("aapt failed")

    config = os.path.join(build_dir, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write(f"android_resource_apk={apk}\n"
                 f"android_merged_manifest={os.path.join(app_dir, 'src/main/AndroidManifest.xml')}\n"
                 f"android_merged_assets={assets}\n"
                 f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
