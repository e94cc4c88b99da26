#!/usr/bin/env python3
"""Unpacks every AAR of AAR_DIR into AAR_DIR/<name>/ and merges the classes of its classes.jar
(and libs/*.jar) into CLASSES_DIR. Maven cannot unpack an .aar by itself.
Usage: unpack_aars.py AAR_DIR CLASSES_DIR"""
import io, os, sys, zipfile

aar_dir, classes_dir = sys.argv[1], sys.argv[2]
os.makedirs(classes_dir, exist_ok=True)

def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.startswith("META-INF/") and entry.filename.endswith(".SF"):
                continue
            jar.extract(entry, classes_dir)

for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    target = os.path.join(aar_dir, name[:-4])
    marker = os.path.join(classes_dir, ".unpacked-" + name[:-4])
    if os.path.exists(marker) and os.path.getmtime(marker) >= os.path.getmtime(os.path.join(aar_dir, name)):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        aar.extractall(target)
        for entry in aar.namelist():
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                merge_jar(aar.read(entry))
    open(marker, "w").close()
