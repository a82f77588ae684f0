#!/usr/bin/env bash
# Compiles the app's manifest, resources and assets, with the resources of every AndroidX AAR, into
# R classes (the app's and one per AAR package) and the resource package that Robolectric reads.
# Usage: package-resources.sh AAR_DIR WORK_DIR R_SOURCE_DIR APK FRAMEWORK_RES
set -euo pipefail
aars=$1 work=$2 rsrc=$3 apk=$4 framework=$5

rm -rf "$work"
mkdir -p "$work" "$rsrc"
overlays=()
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$work/$name" 2>/dev/null || true
    [ -d "$work/$name/res" ] && [ -n "$(ls -A "$work/$name/res")" ] || continue
    # Debian's aapt reads ids only in their long form, and its framework (API 29) lacks the newer
    # android:lStar attribute, which only colour-state-list inflation reads.
    find "$work/$name/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
    overlays+=(-S "$work/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" -A src/main/assets \
    -I "$framework" -J "$rsrc" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
