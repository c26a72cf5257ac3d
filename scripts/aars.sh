#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes (so javac and surefire see them) and has Debian's aapt build the resources:
# target/resources.ap_ for Robolectric, and R for the app and for every AAR's package in target/gen.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/gen
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    if [ -f "$dir/classes.jar" ]; then
        (cd target/classes && jar xf "../../$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/gen \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
