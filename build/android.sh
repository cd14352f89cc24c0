#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources: unpacks the support library AARs that
# Maven copied to target/aars (classes into target/classes, resources beside them) and the test
# AARs in target/test-aars (classes into target/test-classes), then compiles
# the app's and the libraries' resources with aapt into R.java for every package and into the
# resource apk that Robolectric loads.
# Usage: android.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
app=$(cd "$(dirname "$0")/.." && pwd)/src/main

res_dirs=(-S "$app/res")
packages=()
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
    unzip -q -o -p "$aar" classes.jar > "$target/aar/classes.jar"
    unzip -q -o "$target/aar/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$app/AndroidManifest.xml" "${res_dirs[@]}" -I "$framework" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
